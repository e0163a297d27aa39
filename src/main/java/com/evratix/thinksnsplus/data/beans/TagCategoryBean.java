/*
 * Holds one row of TAG_CATEGORY_BEAN: a named, weighted group of UserTagBean entries. greenDAO
 * stores the whole list in a single text column through UserTagListConvert. The same object can
 * pass between Android components by Parcel or Java serialization. The Parcel constructor reads
 * fields in writeToParcel's order.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import com.evratix.thinksnsplus.data.source.local.data_convert.UserTagListConvert;
import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

import java.io.Serializable;
import java.util.List;

/**
 * A group of user tags.
 */
@Entity(nameInDb = "TAG_CATEGORY_BEAN")
public class TagCategoryBean implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;
    @Id
    private Long id;
    @Property(nameInDb = "NAME")
    private String name;
    /**
     * A primitive int, so an unset weight is 0.
     */
    @Property(nameInDb = "WEIGHT")
    private int weight;
    /**
     * greenDAO calls UserTagListConvert to turn the list into the String column value on write and
     * back into a list on read. The text format is defined in that class.
     */
    @Property(nameInDb = "TAGS")
    @Convert(converter = UserTagListConvert.class, columnType = String.class)
    private List<UserTagBean> tags;

    /**
     * Leaves tags null, not empty, so callers of getTags must allow for null.
     */
    public TagCategoryBean() {
    }

    /**
     * Used by TagCategoryBeanDao when reading a row; the order is the column order.
     */
    public TagCategoryBean(Long id, String name, int weight, List<UserTagBean> tags) {
        this.id = id;
        this.name = name;
        this.weight = weight;
        this.tags = tags;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public List<UserTagBean> getTags() {
        return tags;
    }

    public void setTags(List<UserTagBean> tags) {
        this.tags = tags;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The read order in TagCategoryBean(Parcel) is the same.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.weight);
        // writeValue writes the list as a generic value, so each UserTagBean in it must be a type
        // Parcel can write.
        dest.writeValue(this.tags);
    }

    @SuppressWarnings("unchecked")
    protected TagCategoryBean(Parcel in) {
        this.id = (Long) in.readValue(TagCategoryBean.class.getClassLoader());
        this.name = in.readString();
        this.weight = in.readInt();
        // readValue rebuilds the list with this class's loader. The unchecked cast relies on
        // writeToParcel having written a list of UserTagBean into this slot.
        this.tags = (List<UserTagBean>) in.readValue(TagCategoryBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<TagCategoryBean> CREATOR = new Parcelable.Creator<TagCategoryBean>() {
        @Override
        public TagCategoryBean createFromParcel(Parcel source) {
            return new TagCategoryBean(source);
        }

        @Override
        public TagCategoryBean[] newArray(int size) {
            return new TagCategoryBean[size];
        }
    };
}
