/*
 * Holds one withdrawal request in several forms: a greenDAO entity in WITHDRAWALS_LIST_BEAN, a
 * Serializable object, a Parcelable, and a BaseListBean so it can appear in list results. getMaxId
 * hands the record id to the BaseListBean side. WithdrawalsListBeanDao fills instances through the
 * eight-argument constructor or through the setters. The Parcel constructor reads the eight fields
 * in the same sequence that writeToParcel writes them, and writeToParcel writes only the fields
 * declared in this class.
 */
package com.evratix.thinksnsplus.data.beans;

import com.evratix.baseproject.base.BaseListBean;

import android.os.Parcel;
import android.os.Parcelable;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

import java.io.Serializable;

/**
 * A withdrawal the user asked for; value in cents.
 */
@Entity(nameInDb = "WITHDRAWALS_LIST_BEAN")
public class WithdrawalsListBean extends BaseListBean implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;
    /**
     * Null until the DAO inserts the row and copies the assigned row id here.
     */
    @Id
    private Long id;
    @Property(nameInDb = "USER_ID")
    private Long user_id;
    /**
     * A primitive amount; for example, 1050 cents is 10.50 in the currency unit, and an unset
     * value is 0.
     */
    @Property(nameInDb = "VALUE")
    private long value;
    @Property(nameInDb = "TYPE")
    private String type;
    @Property(nameInDb = "ACCOUNT")
    private String account;
    @Property(nameInDb = "STATUS")
    private int status;
    @Property(nameInDb = "REMARK")
    private String remark;
    /**
     * Kept as text exactly as it was set; nothing here parses it into a date.
     */
    @Property(nameInDb = "CREATED_AT")
    private String created_at;

    public WithdrawalsListBean() {
    }

    /**
     * Used by WithdrawalsListBeanDao when reading a row; the order is the column order.
     */
    public WithdrawalsListBean(Long id, Long user_id, long value, String type, String account, int status, String remark, String created_at) {
        this.id = id;
        this.user_id = user_id;
        this.value = value;
        this.type = type;
        this.account = account;
        this.status = status;
        this.remark = remark;
        this.created_at = created_at;
    }

    public Long getId() {
        return id;
    }

    /**
     * The next page starts after this record.
     */
    @Override
    public Long getMaxId() {
        // Returns the boxed id, so an unsaved record yields null here.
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

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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
     * The read order in WithdrawalsListBean(Parcel) is the same.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The two Long fields go through writeValue so a null is preserved; value and status are
        // primitives and are written directly.
        dest.writeValue(this.id);
        dest.writeValue(this.user_id);
        dest.writeLong(this.value);
        dest.writeString(this.type);
        dest.writeString(this.account);
        dest.writeInt(this.status);
        dest.writeString(this.remark);
        dest.writeString(this.created_at);
    }

    @SuppressWarnings("unchecked")
    protected WithdrawalsListBean(Parcel in) {
        // The sequence must match writeToParcel, because the Parcel holds no field names; one read
        // out of turn shifts every field after it.
        this.id = (Long) in.readValue(WithdrawalsListBean.class.getClassLoader());
        this.user_id = (Long) in.readValue(WithdrawalsListBean.class.getClassLoader());
        this.value = in.readLong();
        // readString returns null wherever writeString wrote null, so the four nullable strings
        // keep their nulls.
        this.type = in.readString();
        this.account = in.readString();
        this.status = in.readInt();
        this.remark = in.readString();
        this.created_at = in.readString();
    }

    public static final Parcelable.Creator<WithdrawalsListBean> CREATOR = new Parcelable.Creator<WithdrawalsListBean>() {
        @Override
        public WithdrawalsListBean createFromParcel(Parcel source) {
            return new WithdrawalsListBean(source);
        }

        @Override
        public WithdrawalsListBean[] newArray(int size) {
            return new WithdrawalsListBean[size];
        }
    };
}
