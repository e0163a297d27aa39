/*
 * Holds one tracking step: its text, its time and a numeric state. It can be passed as a
 * Parcelable, whose write and read methods share one field order, or through Java serialization.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * One step of a parcel’s way; status 3 means delivered.
 */
public class ExpressDetailBean implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;
    private String content;
    private String time;
    /**
     * A primitive, so a step with no state in the data reads 0.
     */
    private int status;

    public ExpressDetailBean() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The read side takes content, then time, then status. A null content or time comes back
        // as null.
        dest.writeString(this.content);
        dest.writeString(this.time);
        dest.writeInt(this.status);
    }

    @SuppressWarnings("unchecked")
    protected ExpressDetailBean(Parcel in) {
        this.content = in.readString();
        this.time = in.readString();
        this.status = in.readInt();
    }

    /**
     * Used directly, and also by readValue when a list of these steps is read inside a parcel.
     */
    public static final Parcelable.Creator<ExpressDetailBean> CREATOR = new Parcelable.Creator<ExpressDetailBean>() {
        @Override
        public ExpressDetailBean createFromParcel(Parcel source) {
            return new ExpressDetailBean(source);
        }

        @Override
        public ExpressDetailBean[] newArray(int size) {
            return new ExpressDetailBean[size];
        }
    };
}
