/*
 * Holds the two error fields, a numeric code and a message, read from such a reply.
 */
package com.evratix.thinksnsplus.data.beans.miniprogram;

import java.io.Serializable;

/**
 * The error WeChat returns instead of a mini-program code image.
 */
public class MiniQRResponseBean implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * A primitive, so it is 0 when the reply has no such field.
     */
    private int errcode;
    private String errmsg;

    public MiniQRResponseBean() {
    }

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }
}
