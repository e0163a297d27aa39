package com.evratix.baseproject.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Base of the beans shown in paged lists. {@link #getMaxId()} is the paging cursor that the list
 * sends with the request for the next page; a bean overrides it when its cursor is another field
 * (usually its id).
 */
public class BaseListBean implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    protected Long maxId;

    public BaseListBean() {
    }

    public Long getMaxId() {
        return maxId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Subclasses call this first from their own writeToParcel, and super(in) first from their
     * Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.maxId);
    }

    protected BaseListBean(Parcel in) {
        this.maxId = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Creator<BaseListBean> CREATOR = new Creator<BaseListBean>() {
        @Override
        public BaseListBean createFromParcel(Parcel source) {
            return new BaseListBean(source);
        }

        @Override
        public BaseListBean[] newArray(int size) {
            return new BaseListBean[size];
        }
    };
}
