/*
 * Holds one profile tag as a greenDAO entity mapped to USER_TAG_BEAN. It can also be passed
 * between Android components as a Parcelable or written out through Java serialization. The parcel
 * form writes and reads the four fields in one fixed order.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

import java.io.Serializable;

/**
 * A tag a user can put on the profile.
 */
@Entity(nameInDb = "USER_TAG_BEAN")
public class UserTagBean implements Serializable, Parcelable {

    /**
     * Fixed serialization version; objects serialized under a different value cannot be read back
     * into this class.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Nullable, so a tag not yet saved has no id; UserTagBeanDao then leaves the key unbound and
     * the database assigns one on insert.
     */
    @Id
    private Long id;
    @Property(nameInDb = "NAME")
    private String name;
    /**
     * Stored in a NOT NULL column; as a primitive long it is 0 when never set.
     */
    @Property(nameInDb = "TAG_CATEGORY_ID")
    private long tag_category_id;
    /**
     * Whether the current user has the tag.
     */
    @Property(nameInDb = "MINE_HAS")
    private boolean mine_has;

    public UserTagBean() {
    }

    /**
     * Used by UserTagBeanDao when reading a row; the order is the column order.
     */
    public UserTagBean(Long id, String name, long tag_category_id, boolean mine_has) {
        this.id = id;
        this.name = name;
        this.tag_category_id = tag_category_id;
        this.mine_has = mine_has;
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

    public long getTag_category_id() {
        return tag_category_id;
    }

    public void setTag_category_id(long tag_category_id) {
        this.tag_category_id = tag_category_id;
    }

    public boolean isMine_has() {
        return mine_has;
    }

    public void setMine_has(boolean mine_has) {
        this.mine_has = mine_has;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The read order in UserTagBean(Parcel) is the same.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records the type along with the value, so a null id survives the round trip,
        // which writeLong could not carry.
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeLong(this.tag_category_id);
        // The boolean goes out as a byte, 1 for true and 0 for false, and is read back with != 0.
        dest.writeByte(this.mine_has ? (byte) 1 : (byte) 0);
    }

    @SuppressWarnings("unchecked")
    protected UserTagBean(Parcel in) {
        // readValue needs a class loader to rebuild the boxed Long, and it yields null when the
        // written id was null.
        this.id = (Long) in.readValue(UserTagBean.class.getClassLoader());
        this.name = in.readString();
        this.tag_category_id = in.readLong();
        this.mine_has = in.readByte() != 0;
    }

    public static final Parcelable.Creator<UserTagBean> CREATOR = new Parcelable.Creator<UserTagBean>() {
        @Override
        public UserTagBean createFromParcel(Parcel source) {
            return new UserTagBean(source);
        }

        @Override
        public UserTagBean[] newArray(int size) {
            // Returns an array of the requested length with every slot null, for the framework to
            // fill.
            return new UserTagBean[size];
        }
    };
}
