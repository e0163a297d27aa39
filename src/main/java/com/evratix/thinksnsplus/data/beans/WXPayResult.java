package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * The result WeChat pay reports back: code 0 is paid, -2 cancelled, anything else failed.
 */
public class WXPayResult implements Serializable {

    private static final long serialVersionUID = 1L;
    private int code;

    public WXPayResult() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
