/*
 * Stores one advert space as a greenDAO entity: row id, space, alias, description and its list of
 * adverts. The list lives in a single text column through RealAdvertListConvert, so the whole list
 * is read and written as one value rather than as separate rows. The bean can also be sent as a
 * Parcelable, with fields written and read in the same order: id, space, alias, description, list.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import com.evratix.thinksnsplus.data.source.local.data_convert.RealAdvertListConvert;
import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

import java.io.Serializable;
import java.util.List;

/**
 * An advert space: where adverts are shown (its alias) and what it holds.
 */
@Entity(nameInDb = "ALL_ADVER_LIST_BEAN")
public class AllAdverListBean implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;
    /**
     * Row key; a Long, so it can be null before the bean is stored.
     */
    @Id
    private Long id;
    @Property(nameInDb = "SPACE")
    private String space;
    @Property(nameInDb = "ALIAS")
    private String alias;
    /**
     * Plain text columns; any of space, alias and description may be null, and nothing here checks
     * or trims them.
     */
    @Property(nameInDb = "DESCRIPTION")
    private String description;
    /**
     * The adverts of the space.
     */
    @Property(nameInDb = "M_REAL_ADVERT_LIST_BEEN")
    @Convert(converter = RealAdvertListConvert.class, columnType = String.class)
    private List<RealAdvertListBean> mRealAdvertListBeen;

    public AllAdverListBean() {
    }

    /**
     * Used by AllAdverListBeanDao when reading a row; the order is the column order.
     */
    public AllAdverListBean(Long id, String space, String alias, String description, List<RealAdvertListBean> mRealAdvertListBeen) {
        // Keeps the list reference it is given; no copy is made.
        this.id = id;
        this.space = space;
        this.alias = alias;
        this.description = description;
        this.mRealAdvertListBeen = mRealAdvertListBeen;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSpace() {
        return space;
    }

    public void setSpace(String space) {
        this.space = space;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show in this bean.
     */
    public List<RealAdvertListBean> getMRealAdvertListBeen() {
        return mRealAdvertListBeen;
    }

    /**
     * Stores the given reference without copying; null is accepted and stays null.
     */
    public void setMRealAdvertListBeen(List<RealAdvertListBean> mRealAdvertListBeen) {
        this.mRealAdvertListBeen = mRealAdvertListBeen;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The read order in AllAdverListBean(Parcel) is the same.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.space);
        dest.writeString(this.alias);
        dest.writeString(this.description);
        // writeValue on a List writes each element with writeValue too, so every
        // RealAdvertListBean must be a type Parcel can write, such as Parcelable or Serializable,
        // or writing throws.
        dest.writeValue(this.mRealAdvertListBeen);
    }

    @SuppressWarnings("unchecked")
    protected AllAdverListBean(Parcel in) {
        // The class loader lets readValue rebuild the app's own types inside the parcel.
        this.id = (Long) in.readValue(AllAdverListBean.class.getClassLoader());
        this.space = in.readString();
        this.alias = in.readString();
        this.description = in.readString();
        // readValue rebuilds the list as an ArrayList and returns null for a null list; the cast
        // cannot be checked, hence the suppression on the constructor.
        this.mRealAdvertListBeen = (List<RealAdvertListBean>) in.readValue(AllAdverListBean.class.getClassLoader());
    }

    /**
     * Android looks this field up by name to rebuild the bean; it delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<AllAdverListBean> CREATOR = new Parcelable.Creator<AllAdverListBean>() {
        @Override
        public AllAdverListBean createFromParcel(Parcel source) {
            return new AllAdverListBean(source);
        }

        @Override
        public AllAdverListBean[] newArray(int size) {
            return new AllAdverListBean[size];
        }
    };
}
