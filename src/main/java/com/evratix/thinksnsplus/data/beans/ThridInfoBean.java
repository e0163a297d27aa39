package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A third-party sign-in waiting to be bound to an account.
 */
public class ThridInfoBean implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;

    public ThridInfoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @SuppressWarnings("unchecked")
    protected ThridInfoBean(Parcel in) {
    }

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
