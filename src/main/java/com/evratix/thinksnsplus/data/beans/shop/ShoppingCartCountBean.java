/*
 * Holds the cart item count as one int, which is 0 until set; it is passed only by Java
 * serialization.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import java.io.Serializable;

/**
 * How many goods are in the shopping cart.
 */
public class ShoppingCartCountBean implements Serializable {

    private static final long serialVersionUID = 1L;
    private int count;

    public ShoppingCartCountBean() {
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
