/*
 * Holds one knowledge order as the app receives it and passes it between screens, with plain
 * getters and setters over its fields. writeToParcel and the Parcel constructor walk the twelve
 * fields in one fixed order. CREATOR rebuilds the bean through that constructor. Serializable lets
 * the same object also go through Java serialization.
 */
package com.evratix.thinksnsplus.data.beans.knowledge;

import android.os.Parcel;
import android.os.Parcelable;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.WXPayInfo;
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean;

import java.io.Serializable;

/**
 * An order for a knowledge item: buyer, author, what was paid and how far the buyer has read.
 */
public class KownledgeOrderBean implements Serializable, Parcelable {

    /**
     * A fixed version number means an older serialized form still matches this class after
     * compatible field changes; changing it makes those forms fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    /**
     * A boxed Long, so a missing id stays null rather than becoming 0; writeValue carries that
     * null across a parcel.
     */
    private Long id;
    private UserInfoBean user;
    private UserInfoBean author;
    private KownledgeBean knowledge;
    /**
     * A primitive, so it reads 0 when never set; it crosses a parcel through writeInt and readInt,
     * not writeValue.
     */
    private int total_score;
    private String commodity_option;
    private String user_remark;
    private GoodsAddressBean address;
    private int comment_id;
    private WXPayInfo pay_data;
    private ChapterBean last_read_chapter;
    private String created_at;

    public KownledgeOrderBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public UserInfoBean getAuthor() {
        return author;
    }

    public void setAuthor(UserInfoBean author) {
        this.author = author;
    }

    public KownledgeBean getKnowledge() {
        return knowledge;
    }

    public void setKnowledge(KownledgeBean knowledge) {
        this.knowledge = knowledge;
    }

    public int getTotal_score() {
        return total_score;
    }

    public void setTotal_score(int total_score) {
        this.total_score = total_score;
    }

    public String getCommodity_option() {
        return commodity_option;
    }

    public void setCommodity_option(String commodity_option) {
        this.commodity_option = commodity_option;
    }

    public String getUser_remark() {
        return user_remark;
    }

    public void setUser_remark(String user_remark) {
        this.user_remark = user_remark;
    }

    public GoodsAddressBean getAddress() {
        return address;
    }

    public void setAddress(GoodsAddressBean address) {
        this.address = address;
    }

    public int getComment_id() {
        return comment_id;
    }

    public void setComment_id(int comment_id) {
        this.comment_id = comment_id;
    }

    public WXPayInfo getPay_data() {
        return pay_data;
    }

    public void setPay_data(WXPayInfo pay_data) {
        this.pay_data = pay_data;
    }

    public ChapterBean getLast_read_chapter() {
        return last_read_chapter;
    }

    public void setLast_read_chapter(ChapterBean last_read_chapter) {
        this.last_read_chapter = last_read_chapter;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each object with its type, so null fields and nested beans survive the
        // trip. The constructor below must read in exactly this order; moving one line shifts
        // every later field onto the wrong slot.
        dest.writeValue(this.id);
        dest.writeValue(this.user);
        dest.writeValue(this.author);
        dest.writeValue(this.knowledge);
        dest.writeInt(this.total_score);
        dest.writeString(this.commodity_option);
        dest.writeString(this.user_remark);
        dest.writeValue(this.address);
        dest.writeInt(this.comment_id);
        dest.writeValue(this.pay_data);
        dest.writeValue(this.last_read_chapter);
        dest.writeString(this.created_at);
    }

    @SuppressWarnings("unchecked")
    protected KownledgeOrderBean(Parcel in) {
        // The class loader is handed to readValue so it can find the app's own classes for the
        // nested beans. Each cast must match the type written at the same position.
        this.id = (Long) in.readValue(KownledgeOrderBean.class.getClassLoader());
        this.user = (UserInfoBean) in.readValue(KownledgeOrderBean.class.getClassLoader());
        this.author = (UserInfoBean) in.readValue(KownledgeOrderBean.class.getClassLoader());
        this.knowledge = (KownledgeBean) in.readValue(KownledgeOrderBean.class.getClassLoader());
        this.total_score = in.readInt();
        this.commodity_option = in.readString();
        this.user_remark = in.readString();
        this.address = (GoodsAddressBean) in.readValue(KownledgeOrderBean.class.getClassLoader());
        this.comment_id = in.readInt();
        this.pay_data = (WXPayInfo) in.readValue(KownledgeOrderBean.class.getClassLoader());
        this.last_read_chapter = (ChapterBean) in.readValue(KownledgeOrderBean.class.getClassLoader());
        this.created_at = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild the bean from a parcel; newArray serves
     * typed arrays of it.
     */
    public static final Parcelable.Creator<KownledgeOrderBean> CREATOR = new Parcelable.Creator<KownledgeOrderBean>() {
        @Override
        public KownledgeOrderBean createFromParcel(Parcel source) {
            return new KownledgeOrderBean(source);
        }

        @Override
        public KownledgeOrderBean[] newArray(int size) {
            return new KownledgeOrderBean[size];
        }
    };
}
