/*
 * Carries the six payment strings from the server as plain fields with getters and setters. The
 * object can be passed between Android components as a Parcelable or written out through Java
 * serialization. The parcel form writes all six fields in declaration order, and the parcel
 * constructor reads them back in that same order.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * What the server returns to pay with WeChat (the fields of its pay request), or with Alipay ({@code sign} is
 * then the whole signed order string).
 */
public class WXPayInfo implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;
    private String partnerid;
    private String prepayid;
    private String packagestr;
    private String noncestr;
    /**
     * Kept as a String like the other fields, so no number parsing happens in this class.
     */
    private String timestamp;
    private String sign;

    public WXPayInfo() {
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getPackagestr() {
        return packagestr;
    }

    public void setPackagestr(String packagestr) {
        this.packagestr = packagestr;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so an unset field is written as null and read back as null.
        dest.writeString(this.partnerid);
        dest.writeString(this.prepayid);
        dest.writeString(this.packagestr);
        dest.writeString(this.noncestr);
        dest.writeString(this.timestamp);
        dest.writeString(this.sign);
    }

    @SuppressWarnings("unchecked")
    protected WXPayInfo(Parcel in) {
        // The order must match writeToParcel exactly: all six values are strings, so reading them
        // out of order would silently swap values instead of failing.
        this.partnerid = in.readString();
        this.prepayid = in.readString();
        this.packagestr = in.readString();
        this.noncestr = in.readString();
        this.timestamp = in.readString();
        this.sign = in.readString();
    }

    public static final Parcelable.Creator<WXPayInfo> CREATOR = new Parcelable.Creator<WXPayInfo>() {
        @Override
        public WXPayInfo createFromParcel(Parcel source) {
            return new WXPayInfo(source);
        }

        @Override
        public WXPayInfo[] newArray(int size) {
            // Returns an array of the given size with every slot null, for the framework to fill.
            return new WXPayInfo[size];
        }
    };
}
