package com.evratix.thinksnsplus.data.beans.knowledge;

import java.io.Serializable;

/**
 * A change to a knowledge item (its state and pins).
 */
public class SendKownledgeBean implements Serializable {

    private static final long serialVersionUID = 1L;
    private Integer status;
    private Boolean topped;
    private Boolean category_topped;

    public SendKownledgeBean() {
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Boolean getTopped() {
        return topped;
    }

    public void setTopped(Boolean topped) {
        this.topped = topped;
    }

    public Boolean getCategory_topped() {
        return category_topped;
    }

    public void setCategory_topped(Boolean category_topped) {
        this.category_topped = category_topped;
    }
}
