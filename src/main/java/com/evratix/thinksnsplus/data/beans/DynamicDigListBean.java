/*
 * Holds one like on a feed: the liked feed's id, the liking user's id, when the like was made, and
 * that user's profile. greenDAO stores it in the DYNAMIC_DIG_LIST_BEAN table, keeping the profile
 * as text through UserInfoBeanConvert. The Parcelable methods let it pass between Android
 * components, with writeToParcel and the Parcel constructor handling the fields in the same order.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import com.evratix.thinksnsplus.data.source.local.data_convert.UserInfoBeanConvert;
import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

import java.io.Serializable;

/**
 * A like on a feed, with who gave it.
 */
@Entity(nameInDb = "DYNAMIC_DIG_LIST_BEAN")
public class DynamicDigListBean implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;
    /**
     * The boxed Long lets an unsaved like carry a null id until the database assigns one.
     */
    @Id
    private Long id;
    @Property(nameInDb = "FEED_ID")
    private Long feed_id;
    @Property(nameInDb = "USER_ID")
    private Long user_id;
    @Property(nameInDb = "CREATED_AT")
    private String created_at;
    /**
     * Persisted as a single String column; the converter turns the object into text on write and
     * back into an object on read.
     */
    @Property(nameInDb = "DIGG_USER_INFO")
    @Convert(converter = UserInfoBeanConvert.class, columnType = String.class)
    private UserInfoBean diggUserInfo;

    /**
     * Lets code build an instance first and fill it through the setters.
     */
    public DynamicDigListBean() {
    }

    /**
     * Used by DynamicDigListBeanDao when reading a row; the order is the column order.
     */
    public DynamicDigListBean(Long id, Long feed_id, Long user_id, String created_at, UserInfoBean diggUserInfo) {
        this.id = id;
        this.feed_id = feed_id;
        this.user_id = user_id;
        this.created_at = created_at;
        this.diggUserInfo = diggUserInfo;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getFeed_id() {
        return feed_id;
    }

    public void setFeed_id(Long feed_id) {
        this.feed_id = feed_id;
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public UserInfoBean getDiggUserInfo() {
        return diggUserInfo;
    }

    public void setDiggUserInfo(UserInfoBean diggUserInfo) {
        this.diggUserInfo = diggUserInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The read order in DynamicDigListBean(Parcel) is the same.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before each value, so a null id, feed_id or user_id comes
        // back as null after the round trip.
        dest.writeValue(this.id);
        dest.writeValue(this.feed_id);
        dest.writeValue(this.user_id);
        dest.writeString(this.created_at);
        dest.writeValue(this.diggUserInfo);
    }

    @SuppressWarnings("unchecked")
    protected DynamicDigListBean(Parcel in) {
        // Each value is read with this class's loader and cast back, and the casts depend on
        // matching the write order.
        this.id = (Long) in.readValue(DynamicDigListBean.class.getClassLoader());
        this.feed_id = (Long) in.readValue(DynamicDigListBean.class.getClassLoader());
        this.user_id = (Long) in.readValue(DynamicDigListBean.class.getClassLoader());
        this.created_at = in.readString();
        this.diggUserInfo = (UserInfoBean) in.readValue(DynamicDigListBean.class.getClassLoader());
    }

    /**
     * Android uses this creator to rebuild single instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<DynamicDigListBean> CREATOR = new Parcelable.Creator<DynamicDigListBean>() {
        @Override
        public DynamicDigListBean createFromParcel(Parcel source) {
            return new DynamicDigListBean(source);
        }

        @Override
        public DynamicDigListBean[] newArray(int size) {
            return new DynamicDigListBean[size];
        }
    };
}
