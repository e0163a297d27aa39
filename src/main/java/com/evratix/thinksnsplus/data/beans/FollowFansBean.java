/*
 * Holds one row of the FOLLOW_FANS_BEAN table as a greenDAO entity: a row key, two user ids and an
 * int follow state. The same object can also pass between Android components through Parcel, using
 * the paired writeToParcel and Parcel constructor, or be written with Java serialization.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

import java.io.Serializable;

/**
 * A follow between the user and someone else.
 */
@Entity(nameInDb = "FOLLOW_FANS_BEAN")
public class FollowFansBean implements Serializable, Parcelable {

    /**
     * Kept fixed so Java serialization does not derive an id from the class shape; a stream
     * written under a different value fails to read.
     */
    private static final long serialVersionUID = 1L;
    /**
     * A boxed Long, so an unsaved object can carry a null key; FollowFansBeanDao then leaves the
     * key unbound and SQLite assigns one on insert.
     */
    @Id
    private Long id;
    @Property(nameInDb = "USER_ID")
    private Long user_id;
    @Property(nameInDb = "TARGET_USER_ID")
    private Long target_user_id;
    @Property(nameInDb = "FOLLOW_STATE")
    private int follow_state;

    public FollowFansBean() {
    }

    /**
     * Used by FollowFansBeanDao when reading a row; the order is the column order.
     */
    public FollowFansBean(Long id, Long user_id, Long target_user_id, int follow_state) {
        this.id = id;
        this.user_id = user_id;
        this.target_user_id = target_user_id;
        this.follow_state = follow_state;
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

    public Long getTarget_user_id() {
        return target_user_id;
    }

    public void setTarget_user_id(Long target_user_id) {
        this.target_user_id = target_user_id;
    }

    public int getFollow_state() {
        return follow_state;
    }

    public void setFollow_state(int follow_state) {
        this.follow_state = follow_state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The read order in FollowFansBean(Parcel) is the same.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each Long with its type, so a null id, user id or target id survives the
        // round trip, which a plain writeLong could not carry.
        dest.writeValue(this.id);
        dest.writeValue(this.user_id);
        dest.writeValue(this.target_user_id);
        dest.writeInt(this.follow_state);
    }

    @SuppressWarnings("unchecked")
    protected FollowFansBean(Parcel in) {
        this.id = (Long) in.readValue(FollowFansBean.class.getClassLoader());
        this.user_id = (Long) in.readValue(FollowFansBean.class.getClassLoader());
        this.target_user_id = (Long) in.readValue(FollowFansBean.class.getClassLoader());
        // Read last as a plain int, to match the writeInt that ends writeToParcel; moving either
        // side shifts the other fields.
        this.follow_state = in.readInt();
    }

    /**
     * Android looks up this field by name when unparcelling, so it must stay public, static and
     * named CREATOR.
     */
    public static final Parcelable.Creator<FollowFansBean> CREATOR = new Parcelable.Creator<FollowFansBean>() {
        @Override
        public FollowFansBean createFromParcel(Parcel source) {
            return new FollowFansBean(source);
        }

        @Override
        public FollowFansBean[] newArray(int size) {
            return new FollowFansBean[size];
        }
    };
}
