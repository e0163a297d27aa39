/*
 * Holds the login result: the token, its type and lifetime, and the user it belongs to. It can be
 * kept by Java serialization or passed between Android components as a Parcel. setUser copies the
 * user's id into user_id, while the Parcel constructor restores both fields exactly as written,
 * without that step.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * The signed-in account: the token the server issued at login and the user it belongs to.
 */
public class AuthBean implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;

    private String access_token;
    private String token_type;
    private long expires_in;
    private long user_id;
    private UserInfoBean user;

    public AuthBean() {
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    /**
     * Lifetime of the token in seconds, counted from login.
     */
    public long getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(long expires_in) {
        this.expires_in = expires_in;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public UserInfoBean getUser() {
        return user;
    }

    /**
     * Also keeps {@link #getUser_id()} in step with the user.
     */
    public void setUser(UserInfoBean user) {
        this.user = user;
        // A null user, or a user whose id is null, leaves user_id unchanged; e.g. setUser(null)
        // keeps the earlier id. A later setUser_id call overrides the copied value.
        if (user != null && user.getUser_id() != null) {
            this.user_id = user.getUser_id();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in the same order the Parcel constructor reads them. Reordering one
        // side without the other shifts every later field.
        dest.writeString(this.access_token);
        dest.writeString(this.token_type);
        dest.writeLong(this.expires_in);
        dest.writeLong(this.user_id);
        // A null user is written as null and read back as null by readParcelable.
        dest.writeParcelable(this.user, flags);
    }

    /**
     * Assigns user directly instead of calling setUser, so the parceled user_id is kept even if it
     * differs from the user's own id.
     */
    protected AuthBean(Parcel in) {
        this.access_token = in.readString();
        this.token_type = in.readString();
        this.expires_in = in.readLong();
        this.user_id = in.readLong();
        this.user = in.readParcelable(UserInfoBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<AuthBean> CREATOR = new Parcelable.Creator<AuthBean>() {
        @Override
        public AuthBean createFromParcel(Parcel source) {
            return new AuthBean(source);
        }

        @Override
        public AuthBean[] newArray(int size) {
            return new AuthBean[size];
        }
    };
}
