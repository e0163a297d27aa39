/*
 * Holds a delivery company's id and name. It can be passed as a Parcelable through the two-field
 * parcel code below, or through Java serialization.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A delivery company.
 */
public class ExpressCompany implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;
    /**
     * A primitive, so it is 0 when the data has no id.
     */
    private long id;
    private String name;

    public ExpressCompany() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
        // The Parcel constructor reads the id first and the name second; the two orders must stay
        // equal.
        dest.writeLong(this.id);
        dest.writeString(this.name);
    }

    @SuppressWarnings("unchecked")
    protected ExpressCompany(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild a company from a parcel.
     */
    public static final Parcelable.Creator<ExpressCompany> CREATOR = new Parcelable.Creator<ExpressCompany>() {
        @Override
        public ExpressCompany createFromParcel(Parcel source) {
            return new ExpressCompany(source);
        }

        @Override
        public ExpressCompany[] newArray(int size) {
            return new ExpressCompany[size];
        }
    };
}
