/*
 * Holds one points total as a primitive long that is Java-serializable and defaults to 0 until
 * setSum is called.
 */
package com.evratix.thinksnsplus.data.beans.integration;

import java.io.Serializable;

/**
 * A points balance.
 */
public class IntegrationBean implements Serializable {

    private static final long serialVersionUID = 1L;
    private long sum;

    public IntegrationBean() {
    }

    public long getSum() {
        return sum;
    }

    public void setSum(long sum) {
        this.sum = sum;
    }
}
