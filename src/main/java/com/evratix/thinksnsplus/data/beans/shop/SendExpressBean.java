/*
 * A plain Serializable holder of boxed order and refund ids, a single number, an array of numbers,
 * a remark, a company id and a list of order ids, with only getters and setters and no validation
 * or Parcel support.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import java.io.Serializable;
import java.util.List;

public class SendExpressBean implements Serializable {

    /**
     * Boxed Long so an unset id stays null rather than 0; unboxing a null one into a long throws
     * NullPointerException.
     */
    private Long order_id;
    private Long refund_id;
    private String number;
    private String remark;
    /**
     * Stored and returned by reference, so changes a caller makes to the array show up in the
     * bean.
     */
    private String [] numbers;
    private Long  company_id;

    public Long getCompany_id() {
        return company_id;
    }

    public void setCompany_id(Long company_id) {
        this.company_id = company_id;
    }

    public String[] getNumbers() {
        return numbers;
    }

    public void setNumbers(String[] numbers) {
        this.numbers = numbers;
    }

    /**
     * The list is kept by reference like the array, so later changes to the caller's list also
     * appear here.
     */
    private List<Long> orders;

    public List<Long> getOrders() {
        return orders;
    }

    public void setOrders(List<Long> orders) {
        this.orders = orders;
    }

    public Long getOrder_id() {
        return order_id;
    }

    public void setOrder_id(Long order_id) {
        this.order_id = order_id;
    }

    public Long getRefund_id() {
        return refund_id;
    }

    public void setRefund_id(Long refund_id) {
        this.refund_id = refund_id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
