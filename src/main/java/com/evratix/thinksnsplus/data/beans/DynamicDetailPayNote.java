package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * A pay request for a paid part of a feed: the feed's place in the list, the paid node and its
 * amount, whether the node is a picture, and the pay password.
 */
public class DynamicDetailPayNote implements Serializable {

    private static final long serialVersionUID = 1L;

    public int dynamicPosition;
    public long note;
    public int amount;
    public boolean isImage;
    public String psd;
    public int paid_node;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getPaid_node() {
        return paid_node;
    }
}
