/*
 * Models a shop order as the client receives it: amounts and scores, payment data, timestamps,
 * buyer and seller users, the purchased goods, refund and appeal records, delivery details and an
 * optional list of sub-orders of the same type. It extends BaseListBean, which uses the order id
 * as its paging id, and it is Parcelable so that an order can pass between Android components.
 * writeToParcel lets the base class write first, then writes its own fields in a fixed order that
 * the Parcel constructor reads back in the same sequence. getCommodity is the only accessor with a
 * side effect. Nested users, goods, refund, appeal, address, sub-orders and expresses are
 * parcelled through their own Parcelable code.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evratix.baseproject.base.BaseListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.WXPayInfo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Parcelling depends on BaseListBean also handling its part through writeToParcel and a Parcel
 * constructor, which this class calls before touching its own fields.
 */
public class GoodsOrderBean extends BaseListBean implements Serializable, Parcelable {
    /**
     * Pinned so Java serialisation checks this constant instead of one derived from the class
     * shape.
     */
    private static final long serialVersionUID = -4089612321222451495L;

    /**
     * Also passed to createTypedArrayList when sub_orders is read, so every nested sub-order is
     * rebuilt through the same Parcel constructor.
     */
    public static final Parcelable.Creator<GoodsOrderBean> CREATOR = new Parcelable.Creator<GoodsOrderBean>() {
        @Override
        public GoodsOrderBean createFromParcel(Parcel source) {
            return new GoodsOrderBean(source);
        }

        @Override
        public GoodsOrderBean[] newArray(int size) {
            return new GoodsOrderBean[size];
        }
    };

    /**
     * Returned by getMaxId as well, so list paging built on BaseListBean keys on this order id.
     */
    private long id;

    private long user_id;
    private long shopkeeper_id;
    private long commodity_id;
    private long total_amount;
    private long total_score;
    /**
     * These amount and score longs are parcelled in a different order from their declaration:
     * shop_score goes before shop_amount and tax_score before tax_amount, so both parcel methods
     * must keep that swap.
     */
    private long shop_amount;
    private long shop_score;
    private long tax_amount;
    private long tax_score;
    private long pay_balance;
    private long pay_amount;
    private long freight;
    private int quantity;
    private int pay_status;
    private int refund_status;
    private int locked;
    private int refund_count;

    private String status;
    private String status_txt;
    private String trade_no;
    private String multiple_trade_no;
    private String user_remark;
    private String commodity_option;
    private String expired_at;

    private String paid_at;

    private String updated_at;

    private String receipt_at;// 签收时间

    private String user_deleted_at; // 买家是否删除
    private String shop_deleted_at; // 卖家是否删除

    private String created_at;
    private String express_at;      //发货时间


    private boolean is_orig_price;
    private boolean is_share_discount;
    /**
     * Parcelled near the end of writeToParcel, so a selection made on one component survives
     * passing the order to another.
     */
    private boolean choosed;    //内部使用：是否已选择未付款订单
    private boolean finished;

    private String pay_method; //支付方式
    /**
     * Nullable, and written with writeParcelable, so an order without payment data comes back from
     * a Parcel with null here.
     */
    private WXPayInfo pay_data;
    private long expresses_count;   //物流数量

    private UserInfoBean user;
    private UserInfoBean shopkeeper;
    /**
     * Gson fills this field from either the "commodity" key or the "source_commodity" key, and
     * uses "commodity" when it writes JSON.
     */
    @SerializedName(value = "commodity", alternate = {"source_commodity"})
    private GoodsBean commodity;
    /**
     * Starts as an empty bean, so getRefund returns a non-null object until setRefund(null) runs
     * or a Parcel that carried null is read.
     */
    private GoodsOrderRefundBean refund = new GoodsOrderRefundBean();
    /**
     * Starts as an empty bean like refund, with the same ways of becoming null.
     */
    private GoodsOrderAppealBean appeal = new GoodsOrderAppealBean();

    private boolean parentOrder;    //是否父订单
    /**
     * Holds orders of this same class, so parcelling nests. It is set independently of
     * hasSubOrders, which is a separate flag and not derived from this list.
     */
    private ArrayList<GoodsOrderBean> sub_orders;    //子订单列表
    private boolean hasSubOrders;    //是否包含子订单
    private GoodsAddressBean address;    //收货地址
    private long comment_id;    //订单评论id
    /**
     * Same type as commodity, but getSnapshot applies no user fallback, so its user is whatever
     * was deserialised.
     */
    private GoodsBean snapshot;    //商品快照
    private ArrayList<ExpressInfoBean> expresses;// 物流信息

    public GoodsAddressBean getAddress() {
        return address;
    }

    public GoodsOrderAppealBean getAppeal() {
        return appeal;
    }

    public long getComment_id() {
        return comment_id;
    }

    /**
     * Mutates the commodity on read: if it has no user, the order's user object is stored into it,
     * and every other holder of that same commodity reference sees the change. A null commodity is
     * returned as null. If the order's user is also null, the commodity's user stays null.
     */
    public GoodsBean getCommodity() {
        if (commodity != null) {
            if (commodity.getUser() == null) {
                // 商品缺少用户信息时关联订单用户
                commodity.setUser(user);
            }
        }
        return commodity;
    }

    public long getCommodity_id() {
        return commodity_id;
    }

    public String getCommodity_option() {
        return commodity_option;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getExpired_at() {
        return expired_at;
    }

    public String getExpress_at() {
        return express_at;
    }

    public ArrayList<ExpressInfoBean> getExpresses() {
        return expresses;
    }

    public long getExpresses_count() {
        return expresses_count;
    }

    /**
     * Reads the same field as isFinished; the two names are interchangeable.
     */
    public boolean getFinished() {
        return finished;
    }

    public long getFreight() {
        return freight;
    }

    public long getId() {
        return id;
    }

    public int getLocked() {
        return locked;
    }

    /**
     * Satisfies BaseListBean by boxing the long id, so the result is never null; an order built
     * with the no-arg constructor reports 0.
     */
    @Override
    public Long getMaxId() {
        return id;
    }

    public String getMultiple_trade_no() {
        return multiple_trade_no;
    }

    public String getPaid_at() {
        return paid_at;
    }

    /**
     * Reads the same field as isParentOrder.
     */
    public boolean getParentOrder() {
        return parentOrder;
    }

    public long getPay_amount() {
        return pay_amount;
    }

    public long getPay_balance() {
        return pay_balance;
    }

    public WXPayInfo getPay_data() {
        return pay_data;
    }

    public String getPay_method() {
        return pay_method;
    }

    public int getPay_status() {
        return pay_status;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getReceipt_at() {
        return receipt_at;
    }

    public GoodsOrderRefundBean getRefund() {
        return refund;
    }

    public int getRefund_count() {
        return refund_count;
    }

    public int getRefund_status() {
        return refund_status;
    }

    public long getShop_amount() {
        return shop_amount;
    }

    public String getShop_deleted_at() {
        return shop_deleted_at;
    }

    public long getShop_score() {
        return shop_score;
    }

    public UserInfoBean getShopkeeper() {
        return shopkeeper;
    }

    public long getShopkeeper_id() {
        return shopkeeper_id;
    }

    public GoodsBean getSnapshot() {
        return snapshot;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_txt() {
        return status_txt;
    }

    public ArrayList<GoodsOrderBean> getSub_orders() {
        return sub_orders;
    }

    public long getTax_amount() {
        return tax_amount;
    }

    public long getTax_score() {
        return tax_score;
    }

    public long getTotal_amount() {
        return total_amount;
    }

    public long getTotal_score() {
        return total_score;
    }

    public String getTrade_no() {
        return trade_no;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public String getUser_deleted_at() {
        return user_deleted_at;
    }

    public long getUser_id() {
        return user_id;
    }

    public String getUser_remark() {
        return user_remark;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public boolean isFinished() {
        return finished;
    }

    public boolean isHasSubOrders() {
        return hasSubOrders;
    }

    public boolean isIs_orig_price() {
        return is_orig_price;
    }

    public boolean isIs_share_discount() {
        return is_share_discount;
    }

    public boolean isParentOrder() {
        return parentOrder;
    }

    public void setAddress(GoodsAddressBean address) {
        this.address = address;
    }

    public void setAppeal(GoodsOrderAppealBean appeal) {
        this.appeal = appeal;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }

    public void setComment_id(long comment_id) {
        this.comment_id = comment_id;
    }

    public void setCommodity(GoodsBean commodity) {
        this.commodity = commodity;
    }

    public void setCommodity_id(long commodity_id) {
        this.commodity_id = commodity_id;
    }

    public void setCommodity_option(String commodity_option) {
        this.commodity_option = commodity_option;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setExpired_at(String expired_at) {
        this.expired_at = expired_at;
    }

    public void setExpress_at(String express_at) {
        this.express_at = express_at;
    }

    public void setExpresses(ArrayList<ExpressInfoBean> expresses) {
        this.expresses = expresses;
    }

    public void setExpresses_count(long expresses_count) {
        this.expresses_count = expresses_count;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setFreight(long freight) {
        this.freight = freight;
    }

    public void setHasSubOrders(boolean hasSubOrders) {
        this.hasSubOrders = hasSubOrders;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIs_orig_price(boolean is_orig_price) {
        this.is_orig_price = is_orig_price;
    }

    public void setIs_share_discount(boolean is_share_discount) {
        this.is_share_discount = is_share_discount;
    }

    public void setLocked(int locked) {
        this.locked = locked;
    }

    public void setMultiple_trade_no(String multiple_trade_no) {
        this.multiple_trade_no = multiple_trade_no;
    }

    public void setPaid_at(String paid_at) {
        this.paid_at = paid_at;
    }

    public void setParentOrder(boolean parentOrder) {
        this.parentOrder = parentOrder;
    }

    public void setPay_amount(long pay_amount) {
        this.pay_amount = pay_amount;
    }

    public void setPay_balance(long pay_balance) {
        this.pay_balance = pay_balance;
    }

    public void setPay_data(WXPayInfo pay_data) {
        this.pay_data = pay_data;
    }

    public void setPay_method(String pay_method) {
        this.pay_method = pay_method;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setReceipt_at(String receipt_at) {
        this.receipt_at = receipt_at;
    }

    public void setRefund(GoodsOrderRefundBean refund) {
        this.refund = refund;
    }

    public void setRefund_count(int refund_count) {
        this.refund_count = refund_count;
    }

    public void setRefund_status(int refund_status) {
        this.refund_status = refund_status;
    }

    public void setShop_amount(long shop_amount) {
        this.shop_amount = shop_amount;
    }

    public void setShop_deleted_at(String shop_deleted_at) {
        this.shop_deleted_at = shop_deleted_at;
    }

    public void setShop_score(long shop_score) {
        this.shop_score = shop_score;
    }

    public void setShopkeeper(UserInfoBean shopkeeper) {
        this.shopkeeper = shopkeeper;
    }

    public void setShopkeeper_id(long shopkeeper_id) {
        this.shopkeeper_id = shopkeeper_id;
    }

    public void setSnapshot(GoodsBean snapshot) {
        this.snapshot = snapshot;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatus_txt(String status_txt) {
        this.status_txt = status_txt;
    }

    public void setSub_orders(ArrayList<GoodsOrderBean> sub_orders) {
        this.sub_orders = sub_orders;
    }

    public void setTax_amount(long tax_amount) {
        this.tax_amount = tax_amount;
    }

    public void setTax_score(long tax_score) {
        this.tax_score = tax_score;
    }

    public void setTotal_amount(long total_amount) {
        this.total_amount = total_amount;
    }

    public void setTotal_score(long total_score) {
        this.total_score = total_score;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public void setUser_deleted_at(String user_deleted_at) {
        this.user_deleted_at = user_deleted_at;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public void setUser_remark(String user_remark) {
        this.user_remark = user_remark;
    }

    /**
     * Leaves every primitive at its Java default and every reference null, except refund and
     * appeal, which get empty beans from their initialisers.
     */
    public GoodsOrderBean() {
    }

    /**
     * Sets only the id, which also fixes getMaxId. The refund and appeal defaults still apply.
     */
    public GoodsOrderBean(long id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes first here and super(in) reads first in the constructor, so both
        // sides consume BaseListBean's data before this class's fields. Moving either call out of
        // first place misaligns everything after it.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.id);
        dest.writeString(this.trade_no);
        dest.writeString(this.multiple_trade_no);
        dest.writeLong(this.user_id);
        dest.writeLong(this.shopkeeper_id);
        // writeParcelable records the concrete class before the object's data, or a null marker,
        // so a missing user reads back as null in the constructor.
        dest.writeParcelable(this.user, flags);
        dest.writeParcelable(this.shopkeeper, flags);
        dest.writeLong(this.commodity_id);
        dest.writeParcelable(this.commodity, flags);
        dest.writeInt(this.quantity);
        // Booleans travel as one byte, 1 for true and 0 for false; the reader treats any nonzero
        // byte as true.
        dest.writeByte(this.is_orig_price ? (byte) 1 : (byte) 0);
        dest.writeByte(this.is_share_discount ? (byte) 1 : (byte) 0);
        dest.writeLong(this.total_amount);
        dest.writeLong(this.total_score);
        dest.writeLong(this.shop_score);
        dest.writeLong(this.shop_amount);
        dest.writeLong(this.tax_score);
        dest.writeLong(this.tax_amount);
        dest.writeLong(this.pay_balance);
        dest.writeLong(this.pay_amount);
        dest.writeString(this.pay_method);
        dest.writeParcelable(this.pay_data, flags);
        dest.writeInt(this.pay_status);
        dest.writeString(this.paid_at);
        dest.writeString(this.updated_at);
        dest.writeString(this.created_at);
        dest.writeString(this.receipt_at);
        dest.writeString(this.user_deleted_at);
        dest.writeString(this.shop_deleted_at);
        dest.writeByte(this.parentOrder ? (byte) 1 : (byte) 0);
        // Each element runs its own writeToParcel, including its base class data and its own
        // sub_orders, so an order two levels deep writes two nested lists. A null list is written
        // as length -1 and read back as null.
        dest.writeTypedList(this.sub_orders);
        dest.writeByte(this.hasSubOrders ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.address, flags);
        dest.writeLong(this.comment_id);
        dest.writeString(this.commodity_option);
        dest.writeString(this.user_remark);
        dest.writeString(this.express_at);
        dest.writeLong(this.expresses_count);
        dest.writeLong(this.freight);
        dest.writeString(this.expired_at);
        dest.writeInt(this.refund_status);
        dest.writeInt(this.refund_count);
        dest.writeInt(this.locked);
        dest.writeString(this.status);
        dest.writeString(this.status_txt);
        // If refund was set to null, a null marker is written here and the reader gets null
        // instead of the empty default.
        dest.writeParcelable(this.refund, flags);
        dest.writeParcelable(this.snapshot, flags);
        dest.writeByte(this.finished ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.expresses);
        dest.writeByte(this.choosed ? (byte) 1 : (byte) 0);
        // Appeal is written last, so the constructor's read of appeal must stay last as well.
        dest.writeParcelable(this.appeal, flags);
    }

    /**
     * The field initialisers for refund and appeal run before this body, but the reads near the
     * end replace them with whatever was parcelled, including null.
     */
    public GoodsOrderBean(Parcel in) {
        // Must stay the first statement so the base class consumes its bytes before this class
        // reads the id.
        super(in);
        this.id = in.readLong();
        this.trade_no = in.readString();
        this.multiple_trade_no = in.readString();
        this.user_id = in.readLong();
        this.shopkeeper_id = in.readLong();
        // Each nested object is read with its own class's loader so the class name written by
        // writeParcelable can be resolved.
        this.user = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.shopkeeper = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.commodity_id = in.readLong();
        // The Parcel carries the commodity exactly as held, so a user filled in earlier by
        // getCommodity is parcelled with it.
        this.commodity = in.readParcelable(GoodsBean.class.getClassLoader());
        this.quantity = in.readInt();
        this.is_orig_price = in.readByte() != 0;
        this.is_share_discount = in.readByte() != 0;
        this.total_amount = in.readLong();
        this.total_score = in.readLong();
        // Reads shop_score before shop_amount and tax_score before tax_amount, mirroring the
        // swapped write order.
        this.shop_score = in.readLong();
        this.shop_amount = in.readLong();
        this.tax_score = in.readLong();
        this.tax_amount = in.readLong();
        this.pay_balance = in.readLong();
        this.pay_amount = in.readLong();
        this.pay_method = in.readString();
        this.pay_data = in.readParcelable(WXPayInfo.class.getClassLoader());
        this.pay_status = in.readInt();
        this.paid_at = in.readString();
        this.updated_at = in.readString();
        this.created_at = in.readString();
        this.receipt_at = in.readString();
        this.user_deleted_at = in.readString();
        this.shop_deleted_at = in.readString();
        this.parentOrder = in.readByte() != 0;
        // Recurses through CREATOR into this same constructor for each sub-order, once per nesting
        // level.
        this.sub_orders = in.createTypedArrayList(GoodsOrderBean.CREATOR);
        this.hasSubOrders = in.readByte() != 0;
        this.address = in.readParcelable(GoodsAddressBean.class.getClassLoader());
        this.comment_id = in.readLong();
        this.commodity_option = in.readString();
        this.user_remark = in.readString();
        this.express_at = in.readString();
        this.expresses_count = in.readLong();
        this.freight = in.readLong();
        this.expired_at = in.readString();
        this.refund_status = in.readInt();
        this.refund_count = in.readInt();
        this.locked = in.readInt();
        this.status = in.readString();
        this.status_txt = in.readString();
        // Yields null when writeToParcel found refund null.
        this.refund = in.readParcelable(GoodsOrderRefundBean.class.getClassLoader());
        this.snapshot = in.readParcelable(GoodsBean.class.getClassLoader());
        this.finished = in.readByte() != 0;
        // Uses ExpressInfoBean.CREATOR, matching the writeTypedList call, so a null list stays
        // null.
        this.expresses = in.createTypedArrayList(ExpressInfoBean.CREATOR);
        this.choosed = in.readByte() != 0;
        // Yields null when the appeal field was null at write time, even though a freshly built
        // order holds an empty appeal.
        this.appeal = in.readParcelable(GoodsOrderAppealBean.class.getClassLoader());
    }

    /**
     * Zero means the flattened order carries no file descriptors, nested beans included.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
