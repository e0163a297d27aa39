/*
 * Carries what a report is about between screens. It can be built empty and filled through
 * setters, or built at once with the six-argument constructor. writeToParcel and the Parcel
 * constructor copy the six fields in the same order. CREATOR gives Android the way back from a
 * parcel.
 */
package com.evratix.thinksnsplus.data.beans.report;

import android.os.Parcel;
import android.os.Parcelable;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.report.ReportType;

import java.io.Serializable;

/**
 * What is being reported: its owner, id, title, picture, description and kind.
 */
public class ReportResourceBean implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;
    private UserInfoBean user;
    /**
     * The id is kept as a String, so ids of any resource kind fit in one field.
     */
    private String id;
    private String title;
    private String img;
    private String des;
    private ReportType type;

    public ReportResourceBean() {
    }

    /**
     * Sets all six fields in one step, in the same order as the parcel code.
     */
    public ReportResourceBean(UserInfoBean user, String id, String title, String img, String des, ReportType type) {
        this.user = user;
        this.id = id;
        this.title = title;
        this.img = img;
        this.des = des;
        this.type = type;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public ReportType getType() {
        return type;
    }

    public void setType(ReportType type) {
        this.type = type;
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
        // The order here is the order the Parcel constructor reads; the user and type objects go
        // through writeValue, which tags their types and keeps nulls.
        dest.writeValue(this.user);
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.img);
        dest.writeString(this.des);
        // writeValue throws at run time if the type's class is not one Parcel can marshal.
        dest.writeValue(this.type);
    }

    @SuppressWarnings("unchecked")
    protected ReportResourceBean(Parcel in) {
        // The class loader lets readValue load the user bean's and report type's classes.
        this.user = (UserInfoBean) in.readValue(ReportResourceBean.class.getClassLoader());
        this.id = in.readString();
        this.title = in.readString();
        this.img = in.readString();
        this.des = in.readString();
        this.type = (ReportType) in.readValue(ReportResourceBean.class.getClassLoader());
    }

    /**
     * Android finds this static field by name to rebuild the bean from a parcel.
     */
    public static final Parcelable.Creator<ReportResourceBean> CREATOR = new Parcelable.Creator<ReportResourceBean>() {
        @Override
        public ReportResourceBean createFromParcel(Parcel source) {
            return new ReportResourceBean(source);
        }

        @Override
        public ReportResourceBean[] newArray(int size) {
            return new ReportResourceBean[size];
        }
    };
}
