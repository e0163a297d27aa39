/*
 * Holds one event category's id and name and moves it between Android components, either by Java
 * serialization or as a Parcel. For a Parcel, writeToParcel writes the id and then the name, and
 * the Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.evratix.thinksnsplus.data.beans.activities;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A category of events.
 */
public class ActivitiesCategoryBean implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;
    private long id;
    private String name;

    public ActivitiesCategoryBean() {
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id is a primitive written as a plain long, so an id that was never set travels as 0
        // rather than as null.
        dest.writeLong(this.id);
        dest.writeString(this.name);
    }

    @SuppressWarnings("unchecked")
    protected ActivitiesCategoryBean(Parcel in) {
        // Reads must follow the write order of writeToParcel, since a Parcel keeps no field names;
        // reading the name first would misread the long's bytes as a string.
        this.id = in.readLong();
        this.name = in.readString();
    }

    public static final Parcelable.Creator<ActivitiesCategoryBean> CREATOR = new Parcelable.Creator<ActivitiesCategoryBean>() {
        @Override
        public ActivitiesCategoryBean createFromParcel(Parcel source) {
            return new ActivitiesCategoryBean(source);
        }

        @Override
        public ActivitiesCategoryBean[] newArray(int size) {
            return new ActivitiesCategoryBean[size];
        }
    };
}
