/*
 * Gathers the values for placing an order: the goods and address ids, quantity, chosen option,
 * remark, payment method, an original-price flag and an optional lottery id. It is a plain
 * Serializable holder filled by setters and has no Parcel form.
 */
package com.evratix.thinksnsplus.data.beans.shop.request;

import java.io.Serializable;

/**
 * An order for one goods item.
 */
public class CreatOrderRequestBean implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The ids and the quantity are primitives, so an unset one is 0 and is_orig_price is false;
     * nothing here checks them before use.
     */
    private long commodity_id;
    private long address_id;
    private int quantity;
    private String user_remark;
    private String commodity_option;
    private boolean is_orig_price;
    /**
     * Boxed, unlike the other ids, so that it can stay null instead of 0.
     */
    private Long lottery_id;
    private String pay_method;

    public CreatOrderRequestBean() {
    }

    public long getCommodity_id() {
        return commodity_id;
    }

    public void setCommodity_id(long commodity_id) {
        this.commodity_id = commodity_id;
    }

    public long getAddress_id() {
        return address_id;
    }

    public void setAddress_id(long address_id) {
        this.address_id = address_id;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getUser_remark() {
        return user_remark;
    }

    public void setUser_remark(String user_remark) {
        this.user_remark = user_remark;
    }

    public String getCommodity_option() {
        return commodity_option;
    }

    public void setCommodity_option(String commodity_option) {
        this.commodity_option = commodity_option;
    }

    public boolean isIs_orig_price() {
        return is_orig_price;
    }

    public void setIs_orig_price(boolean is_orig_price) {
        this.is_orig_price = is_orig_price;
    }

    public Long getLottery_id() {
        return lottery_id;
    }

    public void setLottery_id(Long lottery_id) {
        this.lottery_id = lottery_id;
    }

    public String getPay_method() {
        return pay_method;
    }

    public void setPay_method(String pay_method) {
        this.pay_method = pay_method;
    }
}
