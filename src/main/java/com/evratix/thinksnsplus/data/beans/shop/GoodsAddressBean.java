/*
 * Holds one delivery address as plain fields with getters and setters, and passes it either by
 * Java serialization or as an Android Parcel. On the Parcel path, the sender calls writeToParcel,
 * and on the receiver CREATOR calls the protected Parcel constructor. Both must handle the nine
 * fields in the same order and with the same types.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A delivery address of the user.
 */
public class GoodsAddressBean implements Serializable, Parcelable {

    /**
     * Changing this value makes Java serialization reject instances that were serialized under the
     * old value.
     */
    private static final long serialVersionUID = 1L;
    private int id;
    private String name;
    private String phone;
    private String province;
    private String city;
    private String county;
    private String detail;
    private String postcode;
    private boolean is_default;

    public GoodsAddressBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public boolean isIs_default() {
        return is_default;
    }

    public void setIs_default(boolean is_default) {
        this.is_default = is_default;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes id, then the seven strings, then is_default. The Parcel keeps no field names, so
        // this order is the only link to the reading constructor.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.county);
        dest.writeString(this.detail);
        dest.writeString(this.postcode);
        // The boolean goes out as one byte, 1 for true and 0 for false, and the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.is_default ? (byte) 1 : (byte) 0);
    }

    @SuppressWarnings("unchecked")
    protected GoodsAddressBean(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.phone = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.county = in.readString();
        this.detail = in.readString();
        this.postcode = in.readString();
        this.is_default = in.readByte() != 0;
    }

    /**
     * Android finds this field by the name CREATOR to rebuild the bean, and newArray only
     * allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<GoodsAddressBean> CREATOR = new Parcelable.Creator<GoodsAddressBean>() {
        @Override
        public GoodsAddressBean createFromParcel(Parcel source) {
            return new GoodsAddressBean(source);
        }

        @Override
        public GoodsAddressBean[] newArray(int size) {
            return new GoodsAddressBean[size];
        }
    };
}
