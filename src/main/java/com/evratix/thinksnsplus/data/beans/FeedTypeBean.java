package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

import java.io.Serializable;

/**
 * A category a feed can be filed under.
 */
@Entity(nameInDb = "FEED_TYPE_BEAN")
public class FeedTypeBean implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;
    @Id
    private Long id;
    @Property(nameInDb = "NAME")
    private String name;

    public FeedTypeBean() {
    }

    /**
     * Used by FeedTypeBeanDao when reading a row; the order is the column order.
     */
    public FeedTypeBean(Long id, String name) {
        this.id = id;
        this.name = name;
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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The read order in FeedTypeBean(Parcel) is the same.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.name);
    }

    @SuppressWarnings("unchecked")
    protected FeedTypeBean(Parcel in) {
        this.id = (Long) in.readValue(FeedTypeBean.class.getClassLoader());
        this.name = in.readString();
    }

    public static final Parcelable.Creator<FeedTypeBean> CREATOR = new Parcelable.Creator<FeedTypeBean>() {
        @Override
        public FeedTypeBean createFromParcel(Parcel source) {
            return new FeedTypeBean(source);
        }

        @Override
        public FeedTypeBean[] newArray(int size) {
            return new FeedTypeBean[size];
        }
    };
}
