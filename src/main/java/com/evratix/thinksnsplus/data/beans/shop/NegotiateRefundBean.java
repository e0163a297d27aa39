/*
 * Holds one negotiation step of a refund (ids, reason, int amounts, status, refusal reason,
 * failure text, timestamp strings and images) and serializes it through Parcel.
 * GoodsOrderRefundBean rebuilds its negotiates list with this class's CREATOR. writeToParcel and
 * the Parcel constructor must keep one shared field sequence and type per slot. There is no no-arg
 * constructor, so in Java code the Parcel constructor is the only declared way to create an
 * instance.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.ImageBean;
import com.evratix.thinksnsplus.data.beans.shop.request.GoodsOrderResusalResonBean;

import java.io.Serializable;
import java.util.List;

public class NegotiateRefundBean implements Serializable, Parcelable {

    /**
     * Same value as in GoodsOrderRefundBean; serialization checks the UID only against the same
     * class, so the two do not interfere.
     */
    private static final long serialVersionUID = -18429412111368660L;

    /**
     * Ids and amounts are int here, and they are written with writeInt, so switching any of them
     * to long needs both writeLong and readLong at the same slot.
     */
    private int id;
    private int order_id;
    private int refund_id;
    private String reason;
    private int pay_amount;
    private int pay_balance;
    private int pay_score;
    private int shop_score;
    private int shop_amount;
    private String status;
    private String fail_info;
    private String created_at;
    private String updated_at;
    private String audit_at;
    private String finish_at;
    private GoodsOrderResusalResonBean refusal_reason;

    private List<ImageBean> images;

    /**
     * refusal_reason is read right after status, matching writeToParcel, whereas
     * GoodsOrderRefundBean reads it after all its strings; each class keeps its own sequence, so
     * lines cannot be copied between them unchanged.
     */
    public NegotiateRefundBean(Parcel in) {
        this.id = in.readInt();
        this.order_id = in.readInt();
        this.refund_id = in.readInt();
        this.reason = in.readString();
        // A null images list was written as -1 and comes back as null.
        this.images = in.createTypedArrayList(ImageBean.CREATOR);
        this.pay_amount = in.readInt();
        this.pay_balance = in.readInt();
        this.pay_score = in.readInt();
        this.shop_amount = in.readInt();
        this.shop_score = in.readInt();
        this.status = in.readString();
        // Resolves the stored class name with the declared type's class loader; a null refusal
        // reason comes back as null.
        this.refusal_reason = in.readParcelable(GoodsOrderResusalResonBean.class.getClassLoader());
        this.fail_info = in.readString();
        this.created_at = in.readString();
        this.updated_at = in.readString();
        this.audit_at = in.readString();
        this.finish_at = in.readString();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public int getRefund_id() {
        return refund_id;
    }

    public void setRefund_id(int refund_id) {
        this.refund_id = refund_id;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(int pay_amount) {
        this.pay_amount = pay_amount;
    }

    public int getPay_balance() {
        return pay_balance;
    }

    public void setPay_balance(int pay_balance) {
        this.pay_balance = pay_balance;
    }

    public int getPay_score() {
        return pay_score;
    }

    public void setPay_score(int pay_score) {
        this.pay_score = pay_score;
    }

    public int getShop_score() {
        return shop_score;
    }

    public void setShop_score(int shop_score) {
        this.shop_score = shop_score;
    }

    public int getShop_amount() {
        return shop_amount;
    }

    public void setShop_amount(int shop_amount) {
        this.shop_amount = shop_amount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFail_info() {
        return fail_info;
    }

    public void setFail_info(String fail_info) {
        this.fail_info = fail_info;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getAudit_at() {
        return audit_at;
    }

    public void setAudit_at(String audit_at) {
        this.audit_at = audit_at;
    }

    public String getFinish_at() {
        return finish_at;
    }

    public void setFinish_at(String finish_at) {
        this.finish_at = finish_at;
    }

    public List<ImageBean> getImages() {
        return images;
    }

    public void setImages(List<ImageBean> images) {
        this.images = images;
    }

    public GoodsOrderResusalResonBean getRefusal_reason() {
        return refusal_reason;
    }

    /**
     * Zero because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write sequence must mirror the constructor above. For example, moving fail_info
        // before refusal_reason on only one side would make readParcelable consume string data.
        dest.writeInt(this.id);
        dest.writeInt(this.order_id);
        dest.writeInt(this.refund_id);
        dest.writeString(this.reason);
        dest.writeTypedList(this.images);
        dest.writeInt(this.pay_amount);
        dest.writeInt(this.pay_balance);
        dest.writeInt(this.pay_score);
        dest.writeInt(this.shop_amount);
        dest.writeInt(this.shop_score);
        dest.writeString(this.status);
        dest.writeParcelable(this.refusal_reason, flags);
        dest.writeString(this.fail_info);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
        dest.writeString(this.audit_at);
        dest.writeString(this.finish_at);
    }

    public void setRefusal_reason(GoodsOrderResusalResonBean refusal_reason) {
        this.refusal_reason = refusal_reason;
    }

    /**
     * Looked up by its exact name when GoodsOrderRefundBean calls createTypedArrayList or the
     * framework unparcels an instance; newArray returns an array whose slots are all null.
     */
    public static final Creator<NegotiateRefundBean> CREATOR = new Creator<NegotiateRefundBean>() {
        @Override
        public NegotiateRefundBean createFromParcel(Parcel source) {
            return new NegotiateRefundBean(source);
        }

        @Override
        public NegotiateRefundBean[] newArray(int size) {
            return new NegotiateRefundBean[size];
        }
    };
}
