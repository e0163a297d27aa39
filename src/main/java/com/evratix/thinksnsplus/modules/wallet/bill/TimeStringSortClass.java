/*
 * Comparator that sorts RechargeSuccessBean by getCreated_at, newest first unless false is passed
 * to the constructor.
 */
package com.evratix.thinksnsplus.modules.wallet.bill;

import com.evratix.thinksnsplus.data.beans.RechargeSuccessBean;

import java.util.Comparator;

/**
 * Orders bills by their creation time string.
 */
public class TimeStringSortClass implements Comparator<RechargeSuccessBean> {
    /** When true, the latest bills come first. */
    private boolean newestFirst = true;

    public TimeStringSortClass() {
    }

    public TimeStringSortClass(boolean newestFirst) {
        this.newestFirst = newestFirst;
    }

    @Override
    public int compare(RechargeSuccessBean o1, RechargeSuccessBean o2) {
        if (newestFirst) {
            // Swapping the operands reverses the order: if o1's value compares greater, this
            // returns a negative number and o1 sorts first. A null from getCreated_at on o2 throws
            // here.
            return o2.getCreated_at().compareTo(o1.getCreated_at());
        } else {
            return o1.getCreated_at().compareTo(o2.getCreated_at());
        }
    }
}
