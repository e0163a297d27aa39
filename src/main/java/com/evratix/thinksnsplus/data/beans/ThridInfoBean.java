/*
 * Holds the provider name, access token and nickname from a third-party sign-in and carries them
 * either as a Serializable or as a Parcelable. No setters exist, so the fields are set only by the
 * constructors.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A third-party sign-in waiting to be bound to an account.
 */
public class ThridInfoBean implements Serializable, Parcelable {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 第三方平台在服务器上的名字，如 qq、wechat、weibo
     */
    private String provider;
    private String access_token;
    /**
     * 第三方平台上的昵称
     */
    private String name;

    public ThridInfoBean() {
    }

    public ThridInfoBean(String provider, String access_token, String name) {
        this.provider = provider;
        this.access_token = access_token;
        this.name = name;
    }

    public String getProvider() {
        return provider;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel values carry no names, so the Parcel constructor must read them in this same
        // order: provider, access_token, name.
        dest.writeString(this.provider);
        dest.writeString(this.access_token);
        dest.writeString(this.name);
    }

    protected ThridInfoBean(Parcel in) {
        this.provider = in.readString();
        this.access_token = in.readString();
        this.name = in.readString();
    }

    /**
     * Android rebuilds a Parcelable through a public static field that must be named CREATOR.
     */
    public static final Parcelable.Creator<ThridInfoBean> CREATOR = new Parcelable.Creator<ThridInfoBean>() {
        @Override
        public ThridInfoBean createFromParcel(Parcel source) {
            return new ThridInfoBean(source);
        }

        @Override
        public ThridInfoBean[] newArray(int size) {
            return new ThridInfoBean[size];
        }
    };
}
