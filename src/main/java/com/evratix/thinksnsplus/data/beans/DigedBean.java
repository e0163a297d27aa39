/*
 * Holds one like record, made of two user ids, a channel string, a likeable id and a creation time
 * string, as a greenDAO entity stored in DIGED_BEAN by DigedBeanDao. It is also Parcelable: it
 * writes and reads its six fields in one fixed order, and every field may be null.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

import java.io.Serializable;

/**
 * A like someone gave the user’s content (the "liked me" list).
 */
@Entity(nameInDb = "DIGED_BEAN")
public class DigedBean implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;
    @Id
    private Long id;
    @Property(nameInDb = "USER_ID")
    private Long user_id;
    @Property(nameInDb = "TARGET_USER")
    private Long target_user;
    @Property(nameInDb = "CHANNEL")
    private String channel;
    @Property(nameInDb = "LIKEABLE_ID")
    private Long likeable_id;
    @Property(nameInDb = "CREATED_AT")
    private String created_at;

    public DigedBean() {
    }

    /**
     * Used by DigedBeanDao when reading a row; the order is the column order.
     */
    public DigedBean(Long id, Long user_id, Long target_user, String channel, Long likeable_id, String created_at) {
        this.id = id;
        this.user_id = user_id;
        this.target_user = target_user;
        this.channel = channel;
        this.likeable_id = likeable_id;
        this.created_at = created_at;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public Long getTarget_user() {
        return target_user;
    }

    public void setTarget_user(Long target_user) {
        this.target_user = target_user;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public Long getLikeable_id() {
        return likeable_id;
    }

    public void setLikeable_id(Long likeable_id) {
        this.likeable_id = likeable_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The read order in DigedBean(Parcel) is the same.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Longs go through writeValue and Strings through writeString, and both of these carry
        // null, so a bean with missing fields still round-trips.
        dest.writeValue(this.id);
        dest.writeValue(this.user_id);
        dest.writeValue(this.target_user);
        dest.writeString(this.channel);
        dest.writeValue(this.likeable_id);
        dest.writeString(this.created_at);
    }

    @SuppressWarnings("unchecked")
    protected DigedBean(Parcel in) {
        this.id = (Long) in.readValue(DigedBean.class.getClassLoader());
        this.user_id = (Long) in.readValue(DigedBean.class.getClassLoader());
        this.target_user = (Long) in.readValue(DigedBean.class.getClassLoader());
        this.channel = in.readString();
        this.likeable_id = (Long) in.readValue(DigedBean.class.getClassLoader());
        this.created_at = in.readString();
    }

    public static final Parcelable.Creator<DigedBean> CREATOR = new Parcelable.Creator<DigedBean>() {
        @Override
        public DigedBean createFromParcel(Parcel source) {
            return new DigedBean(source);
        }

        @Override
        public DigedBean[] newArray(int size) {
            return new DigedBean[size];
        }
    };
}
