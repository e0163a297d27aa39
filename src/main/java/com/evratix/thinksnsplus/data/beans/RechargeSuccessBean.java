/*
 * Holds one wallet bill record and serves at the same time as a greenDAO entity in
 * RECHARGE_SUCCESS_BEAN, a Serializable and a Parcelable. The DAO builds it through the
 * nine-argument constructor when reading rows and refills it through the setters. getMaxId gives
 * the paging position from id. writeToParcel and the Parcel constructor move the same nine fields
 * in the same order. pay_data takes part in neither the table nor the parcel.
 */
package com.evratix.thinksnsplus.data.beans;

import com.evratix.baseproject.base.BaseListBean;

import android.os.Parcel;
import android.os.Parcelable;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;
import org.greenrobot.greendao.annotation.Transient;

import java.io.Serializable;

/**
 * A line of the wallet bill: a recharge, a withdrawal, a payment or an income.
 */
@Entity(nameInDb = "RECHARGE_SUCCESS_BEAN")
public class RechargeSuccessBean extends BaseListBean implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;
    /**
     * Nullable Long, so a record that has not been stored yet can carry no id.
     */
    @Id
    private Long id;
    /**
     * Nullable Long; the DAO writes NULL to USER_ID when it is null.
     */
    @Property(nameInDb = "USER_ID")
    private Long user_id;
    @Property(nameInDb = "CHANNEL")
    private String channel;
    @Property(nameInDb = "TITLE")
    private String title;
    @Property(nameInDb = "BODY")
    private String body;
    /**
     * 1 money in, -1 money out.
     */
    @Property(nameInDb = "TYPE")
    private int type;
    /**
     * In cents.
     */
    @Property(nameInDb = "AMOUNT")
    private long amount;
    @Property(nameInDb = "STATUS")
    private int status;
    @Property(nameInDb = "CREATED_AT")
    private String created_at;
    /**
     * What the pay app needs to pay a new recharge order.
     */
    @Transient
    private WXPayInfo pay_data;

    /**
     * Leaves every field at its default: id, user_id, the strings and pay_data are null, while
     * type, amount and status are 0.
     */
    public RechargeSuccessBean() {
    }

    /**
     * Used by RechargeSuccessBeanDao when reading a row; the order is the column order.
     */
    public RechargeSuccessBean(Long id, Long user_id, String channel, String title, String body, int type, long amount, int status, String created_at) {
        this.id = id;
        this.user_id = user_id;
        this.channel = channel;
        this.title = title;
        this.body = body;
        this.type = type;
        this.amount = amount;
        this.status = status;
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
        return id;
    }

    public WXPayInfo getPay_data() {
        return pay_data;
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

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getAmount() {
        return amount;
    }

    /**
     * amount is in cents as a long, e.g. 1250 stands for 12.50.
     */
    public void setAmount(long amount) {
        this.amount = amount;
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
     * The read order in RechargeSuccessBean(Parcel) is the same.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for the Long fields so a null id or user_id survives the parcel; the
        // primitive fields use writeInt and writeLong.
        dest.writeValue(this.id);
        dest.writeValue(this.user_id);
        dest.writeString(this.channel);
        dest.writeString(this.title);
        dest.writeString(this.body);
        dest.writeInt(this.type);
        dest.writeLong(this.amount);
        dest.writeInt(this.status);
        dest.writeString(this.created_at);
    }

    /**
     * Must read in exactly the order writeToParcel writes: id, user_id, channel, title, body,
     * type, amount, status, created_at. Swapping two reads shifts every later field.
     */
    @SuppressWarnings("unchecked")
    protected RechargeSuccessBean(Parcel in) {
        // readValue returns Object, so the result is cast back to Long; a null written by
        // writeValue reads back as null.
        this.id = (Long) in.readValue(RechargeSuccessBean.class.getClassLoader());
        this.user_id = (Long) in.readValue(RechargeSuccessBean.class.getClassLoader());
        this.channel = in.readString();
        this.title = in.readString();
        this.body = in.readString();
        this.type = in.readInt();
        this.amount = in.readLong();
        this.status = in.readInt();
        this.created_at = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild beans from a parcel; createFromParcel
     * delegates to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<RechargeSuccessBean> CREATOR = new Parcelable.Creator<RechargeSuccessBean>() {
        @Override
        public RechargeSuccessBean createFromParcel(Parcel source) {
            return new RechargeSuccessBean(source);
        }

        @Override
        public RechargeSuccessBean[] newArray(int size) {
            return new RechargeSuccessBean[size];
        }
    };
}
