/*
 * Carries invitation totals, a score count and a user count, plus the list of invited users, and
 * can be passed between Android components as a Parcelable.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class InvitedBean implements Serializable, Parcelable {
    private Long scores_count;    // 邀请积分
    private Long users_count; // 邀请用户数量
    private List<UserInfoBean> users;

    public InvitedBean() {
    }

    public Long getScores_count() {
        return scores_count;
    }

    public List<UserInfoBean> getUsers() {
        return users;
    }

    public Long getUsers_count() {
        return users_count;
    }

    public void setScores_count(Long scores_count) {
        this.scores_count = scores_count;
    }

    public void setUsers(List<UserInfoBean> users) {
        this.users = users;
    }

    public void setUsers_count(Long users_count) {
        this.users_count = users_count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor. writeValue keeps null Longs as null,
        // and writeTypedList marks a null users list so that createTypedArrayList returns null
        // again.
        dest.writeValue(this.scores_count);
        dest.writeValue(this.users_count);
        dest.writeTypedList(this.users);
    }

    public InvitedBean(Parcel in) {
        this.scores_count = (Long) in.readValue(Long.class.getClassLoader());
        this.users_count = (Long) in.readValue(Long.class.getClassLoader());
        // Each UserInfoBean is rebuilt through its own CREATOR, so that creator must read exactly
        // what UserInfoBean writes.
        this.users = in.createTypedArrayList(UserInfoBean.CREATOR);
    }

    public static final Creator<InvitedBean> CREATOR = new Creator<InvitedBean>() {
        @Override
        public InvitedBean createFromParcel(Parcel source) {
            return new InvitedBean(source);
        }

        @Override
        public InvitedBean[] newArray(int size) {
            return new InvitedBean[size];
        }
    };
}
