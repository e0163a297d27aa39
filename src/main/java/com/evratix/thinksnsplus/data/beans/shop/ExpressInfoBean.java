/*
 * Groups a shipment's company, waybill number, creation time and its list of tracking steps. It is
 * passed as a Parcelable, with the nested company and step list carried by writeValue and
 * readValue, or through Java serialization.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * A parcel sent for an order: the company, the waybill number and its steps.
 */
public class ExpressInfoBean implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;
    private long id;
    private ExpressCompany company;
    private String number;
    /**
     * The steps in the order received; the list may be null when the data has none.
     */
    private List<ExpressDetailBean> infos;
    private String created_at;

    public ExpressInfoBean() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public ExpressCompany getCompany() {
        return company;
    }

    public void setCompany(ExpressCompany company) {
        this.company = company;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public List<ExpressDetailBean> getInfos() {
        return infos;
    }

    public void setInfos(List<ExpressDetailBean> infos) {
        this.infos = infos;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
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
        // The Parcel constructor reads these five values in this same order.
        dest.writeLong(this.id);
        dest.writeValue(this.company);
        dest.writeString(this.number);
        // writeValue stores a List as a list of tagged values, so each step is written through its
        // own parcel code and a null list stays null.
        dest.writeValue(this.infos);
        dest.writeString(this.created_at);
    }

    @SuppressWarnings("unchecked")
    protected ExpressInfoBean(Parcel in) {
        this.id = in.readLong();
        this.company = (ExpressCompany) in.readValue(ExpressInfoBean.class.getClassLoader());
        this.number = in.readString();
        // readValue returns an ArrayList of the steps, which is cast without a type check. That
        // unchecked cast is what the suppressed warning covers.
        this.infos = (List<ExpressDetailBean>) in.readValue(ExpressInfoBean.class.getClassLoader());
        this.created_at = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild a shipment from a parcel.
     */
    public static final Parcelable.Creator<ExpressInfoBean> CREATOR = new Parcelable.Creator<ExpressInfoBean>() {
        @Override
        public ExpressInfoBean createFromParcel(Parcel source) {
            return new ExpressInfoBean(source);
        }

        @Override
        public ExpressInfoBean[] newArray(int size) {
            return new ExpressInfoBean[size];
        }
    };
}
