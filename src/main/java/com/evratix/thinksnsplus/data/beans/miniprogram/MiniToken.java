/*
 * Holds the token reply: its error code and message, and the token string itself.
 */
package com.evratix.thinksnsplus.data.beans.miniprogram;

import java.io.Serializable;

/**
 * The WeChat mini-program access token; errcode 0 means it was issued.
 */
public class MiniToken implements Serializable {

    private static final long serialVersionUID = 1L;
    private int errcode;
    private String errmsg;
    /**
     * Read only once errcode shows the token was issued; otherwise it may be null.
     */
    private String access_token;

    public MiniToken() {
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

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}
