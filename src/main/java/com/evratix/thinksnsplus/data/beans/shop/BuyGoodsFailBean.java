/*
 * Maps the server's refusal body onto two strings: a kind of error and a message to show.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import java.io.Serializable;

/**
 * Why the server refused an order (its error body).
 */
public class BuyGoodsFailBean implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Either string may be null when the body does not carry that field.
     */
    private String error_type;
    private String message;

    public BuyGoodsFailBean() {
    }

    public String getError_type() {
        return error_type;
    }

    public void setError_type(String error_type) {
        this.error_type = error_type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
