/*
 * Pairs a title with an int resource id for one right on the VIP page; the title is null and the
 * id is 0 until their setters are called.
 */
package com.evratix.thinksnsplus.data.beans.vip;

import java.io.Serializable;

/**
 * A membership right shown on the VIP page.
 */
public class VipPrivilegeBean implements Serializable {

    private static final long serialVersionUID = 1L;
    private String title;
    private int resId;

    public VipPrivilegeBean() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
