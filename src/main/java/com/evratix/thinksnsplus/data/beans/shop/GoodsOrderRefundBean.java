/*
 * Holds a refund record for a goods order (ids, payment and shop amounts, status, timestamp
 * strings, images, refusal reason, address, express entries and negotiation entries) and carries
 * it across Android components through Parcel or Java serialization. Besides getters and setters,
 * the only logic is writeToParcel and the Parcel constructor. They must write and read the same
 * fields in the same sequence and with the same primitive types, because a Parcel stores no field
 * names. CREATOR hands the constructor to the framework. Nested lists are rebuilt through the
 * element classes' own CREATORs, which ties this class to NegotiateRefundBean and to the
 * Parcelable forms of ImageBean and ExpressInfoBean.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.ImageBean;
import com.evratix.thinksnsplus.data.beans.shop.request.GoodsOrderResusalResonBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodsOrderRefundBean implements Serializable, Parcelable {
    /**
     * Fixed so that Java serialization still accepts streams written before compatible field
     * changes; changing it makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -18429412111368660L;

    private long id;
    private long order_id;
    private String refund_no;
    private String reason;
    /**
     * Amount and score fields are long here, while NegotiateRefundBean keeps the same names as
     * int, so values above Integer.MAX_VALUE do not fit when copied into a negotiation entry.
     */
    private long pay_amount;
    private long pay_balance;
    private long pay_score;
    private long shop_score;
    private long shop_amount;
    /**
     * Status and all timestamps stay as raw strings; nothing in this class parses or compares
     * them.
     */
    private String status;
    private String created_at;
    private String updated_at;

    /**
     * May be null; a null list survives a Parcel round trip as null, not as an empty list.
     */
    private List<ImageBean> images;

    private GoodsOrderResusalResonBean refusal_reason;
    private String fail_info;
    private String audit_at;
    private String finish_at;
    private String receipt_at;
    private String express_at;
    private int admin;
    /**
     * Set and parcelled on its own and never computed from expresses, so it can differ from
     * expresses.size().
     */
    private long expresses_count;

    private GoodsAddressBean address;

    public long getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(long pay_amount) {
        this.pay_amount = pay_amount;
    }

    public long getPay_score() {
        return pay_score;
    }

    public void setPay_score(long pay_score) {
        this.pay_score = pay_score;
    }

    /**
     * Typed ArrayList while the other lists are List; createTypedArrayList returns an ArrayList,
     * so the read at the bottom fits both declarations.
     */
    private ArrayList<ExpressInfoBean> expresses;
    private List<NegotiateRefundBean> negotiates;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getOrder_id() {
        return order_id;
    }

    public void setOrder_id(long order_id) {
        this.order_id = order_id;
    }

    public String getRefund_no() {
        return refund_no;
    }

    public void setRefund_no(String refund_no) {
        this.refund_no = refund_no;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public long getPay_balance() {
        return pay_balance;
    }

    public void setPay_balance(long pay_balance) {
        this.pay_balance = pay_balance;
    }

    public long getShop_score() {
        return shop_score;
    }

    public void setShop_score(long shop_score) {
        this.shop_score = shop_score;
    }

    public long getShop_amount() {
        return shop_amount;
    }

    public void setShop_amount(long shop_amount) {
        this.shop_amount = shop_amount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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


    public String getFail_info() {
        return fail_info;
    }

    public void setFail_info(String fail_info) {
        this.fail_info = fail_info;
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

    public String getReceipt_at() {
        return receipt_at;
    }

    public void setReceipt_at(String receipt_at) {
        this.receipt_at = receipt_at;
    }

    public String getExpress_at() {
        return express_at;
    }

    public void setExpress_at(String express_at) {
        this.express_at = express_at;
    }

    public int getAdmin() {
        return admin;
    }

    public void setAdmin(int admin) {
        this.admin = admin;
    }

    public long getExpresses_count() {
        return expresses_count;
    }

    public void setExpresses_count(long expresses_count) {
        this.expresses_count = expresses_count;
    }


    public ArrayList<ExpressInfoBean> getExpresses() {
        return expresses;
    }

    public void setExpresses(ArrayList<ExpressInfoBean> expresses) {
        this.expresses = expresses;
    }

    public List<NegotiateRefundBean> getNegotiates() {
        return negotiates;
    }

    public void setNegotiates(List<NegotiateRefundBean> negotiates) {
        this.negotiates = negotiates;
    }


    public GoodsAddressBean getAddress() {
        return address;
    }

    public void setAddress(GoodsAddressBean address) {
        this.address = address;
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

    public void setRefusal_reason(GoodsOrderResusalResonBean refusal_reason) {
        this.refusal_reason = refusal_reason;
    }

    /**
     * Zero because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write sequence here is the contract for the constructor below. For example, writing
        // shop_score before shop_amount without changing the reads would swap the two values on
        // arrival, and inserting a new writeString before status would shift every later read.
        dest.writeLong(this.id);
        dest.writeLong(this.order_id);
        dest.writeString(this.refund_no);
        dest.writeString(this.reason);
        // writeTypedList writes the size and then each element, or -1 for a null list, which
        // createTypedArrayList turns back into null.
        dest.writeTypedList(this.images);
        dest.writeLong(this.pay_amount);
        dest.writeLong(this.pay_balance);
        dest.writeLong(this.pay_score);
        dest.writeLong(this.shop_amount);
        dest.writeLong(this.shop_score);
        dest.writeLong(this.expresses_count);
        dest.writeString(this.status);
        dest.writeInt(this.admin);
        dest.writeString(this.audit_at);
        dest.writeString(this.finish_at);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
        dest.writeString(this.express_at);
        dest.writeString(this.receipt_at);
        dest.writeString(this.fail_info);
        // writeParcelable records the object's class name before its contents, which is why the
        // read side needs a class loader; a null reference is written as a marker and read back as
        // null.
        dest.writeParcelable(this.refusal_reason, flags);
        dest.writeParcelable(this.address, flags);
        dest.writeTypedList(this.expresses);
        dest.writeTypedList(this.negotiates);
    }

    /**
     * Leaves every reference null and every number zero; callers fill it through the setters.
     */
    public GoodsOrderRefundBean() {
    }

    /**
     * Reads fields in exactly the sequence writeToParcel wrote them; keep both methods in step
     * when adding or moving a field.
     */
    public GoodsOrderRefundBean(Parcel in) {
        this.id = in.readLong();
        this.order_id = in.readLong();
        this.refund_no = in.readString();
        this.reason = in.readString();
        this.images = in.createTypedArrayList(ImageBean.CREATOR);
        this.pay_amount = in.readLong();
        this.pay_balance = in.readLong();
        this.pay_score = in.readLong();
        this.shop_amount = in.readLong();
        this.shop_score = in.readLong();
        this.expresses_count = in.readLong();
        this.status = in.readString();
        this.admin = in.readInt();
        this.audit_at = in.readString();
        this.finish_at = in.readString();
        this.created_at = in.readString();
        this.updated_at = in.readString();
        this.express_at = in.readString();
        this.receipt_at = in.readString();
        this.fail_info = in.readString();
        // The declared type's class loader resolves the class name that writeParcelable stored.
        this.refusal_reason = in.readParcelable(GoodsOrderResusalResonBean.class.getClassLoader());
        this.address = in.readParcelable(GoodsAddressBean.class.getClassLoader());
        this.expresses = in.createTypedArrayList(ExpressInfoBean.CREATOR);
        this.negotiates = in.createTypedArrayList(NegotiateRefundBean.CREATOR);
    }

    /**
     * The framework finds this public static field by its exact name CREATOR when unparcelling;
     * newArray returns an array whose slots are all null.
     */
    public static final Creator<GoodsOrderRefundBean> CREATOR = new Creator<GoodsOrderRefundBean>() {
        @Override
        public GoodsOrderRefundBean createFromParcel(Parcel source) {
            return new GoodsOrderRefundBean(source);
        }

        @Override
        public GoodsOrderRefundBean[] newArray(int size) {
            return new GoodsOrderRefundBean[size];
        }
    };
}
