package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * The check-in state of the day and the points a check-in gives.
 */
public class CheckInBean implements Serializable {

    private static final long serialVersionUID = 1L;
    private boolean is_sign;
    private int get_integral;
    /**
     * Days checked in one after another, up to today.
     */
    private int checkin_count;

    public CheckInBean() {
    }

    public boolean isIs_sign() {
        return is_sign;
    }

    public void setIs_sign(boolean is_sign) {
        this.is_sign = is_sign;
    }

    public int getGet_integral() {
        return get_integral;
    }

    public void setGet_integral(int get_integral) {
        this.get_integral = get_integral;
    }

    public int getCheckin_count() {
        return checkin_count;
    }
}
