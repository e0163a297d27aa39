/*
 * A greenDAO entity for table USER_CERTIFICATION_INFO that holds one certification request: the
 * user it belongs to, the certification name, the applicant's name, phone and number, a
 * description, a status and the creation time. The DAO rebuilds rows through the nine-argument
 * constructor, whose parameters follow the column order. The bean can also travel as a
 * Serializable or a Parcelable, and the Parcel constructor reads fields in exactly the order
 * writeToParcel writes them.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

import java.io.Serializable;

/**
 * The user’s certification request and its state.
 */
@Entity(nameInDb = "USER_CERTIFICATION_INFO")
public class UserCertificationInfo implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;
    /**
     * A nullable Long key, left null on a new instance so that SQLite assigns it on insert.
     */
    @Id
    private Long id;
    /**
     * A separate nullable column, not the row key; more than one row may carry the same user_id.
     */
    @Property(nameInDb = "USER_ID")
    private Long user_id;
    @Property(nameInDb = "CERTIFICATION_NAME")
    private String certification_name;
    @Property(nameInDb = "NAME")
    private String name;
    @Property(nameInDb = "PHONE")
    private String phone;
    @Property(nameInDb = "NUMBER")
    private String number;
    @Property(nameInDb = "DESC")
    private String desc;
    /**
     * A primitive int, so the STATUS column is NOT NULL and a new instance starts at 0.
     */
    @Property(nameInDb = "STATUS")
    private int status;
    /**
     * Kept as a plain String, exactly as it was set; nothing here parses it as a date.
     */
    @Property(nameInDb = "CREATED_AT")
    private String created_at;

    public UserCertificationInfo() {
    }

    /**
     * Used by UserCertificationInfoDao when reading a row; the order is the column order.
     */
    public UserCertificationInfo(Long id, Long user_id, String certification_name, String name, String phone, String number, String desc, int status, String created_at) {
        this.id = id;
        this.user_id = user_id;
        this.certification_name = certification_name;
        this.name = name;
        this.phone = phone;
        this.number = number;
        this.desc = desc;
        this.status = status;
        this.created_at = created_at;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public String getCertification_name() {
        return certification_name;
    }

    public void setCertification_name(String certification_name) {
        this.certification_name = certification_name;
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

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The read order in UserCertificationInfo(Parcel) is the same.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The two Long fields go through writeValue, which also records null; the String fields
        // use writeString, which accepts null as well.
        dest.writeValue(this.id);
        dest.writeValue(this.user_id);
        dest.writeString(this.certification_name);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.number);
        dest.writeString(this.desc);
        // status is written as a bare int with no null marker, matching its primitive type.
        dest.writeInt(this.status);
        dest.writeString(this.created_at);
    }

    @SuppressWarnings("unchecked")
    protected UserCertificationInfo(Parcel in) {
        // These casts hold because writeToParcel put a Long or null in each of the first two
        // slots.
        this.id = (Long) in.readValue(UserCertificationInfo.class.getClassLoader());
        this.user_id = (Long) in.readValue(UserCertificationInfo.class.getClassLoader());
        this.certification_name = in.readString();
        this.name = in.readString();
        this.phone = in.readString();
        this.number = in.readString();
        this.desc = in.readString();
        this.status = in.readInt();
        this.created_at = in.readString();
    }

    /**
     * Android rebuilds a Parcelable through this public static CREATOR field; newArray only
     * allocates the array.
     */
    public static final Parcelable.Creator<UserCertificationInfo> CREATOR = new Parcelable.Creator<UserCertificationInfo>() {
        @Override
        public UserCertificationInfo createFromParcel(Parcel source) {
            return new UserCertificationInfo(source);
        }

        @Override
        public UserCertificationInfo[] newArray(int size) {
            return new UserCertificationInfo[size];
        }
    };
}
