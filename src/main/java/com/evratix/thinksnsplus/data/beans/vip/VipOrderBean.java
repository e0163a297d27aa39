package com.evratix.thinksnsplus.data.beans.vip;

import com.evratix.thinksnsplus.data.beans.WXPayInfo;

import java.io.Serializable;

/**
 * An order for a membership card: the card level and duration, whether it is paid (status 1) and
 * what the payment app needs to pay it.
 */
public class VipOrderBean implements Serializable {
    private static final long serialVersionUID = 1L;
    public static final int STATUS_PAID = 1;
    private Long id;
    private String level;
    private String duration;
    private int status;
    private WXPayInfo pay_data;

    public Long getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public WXPayInfo getPay_data() {
        return pay_data;
    }
}
