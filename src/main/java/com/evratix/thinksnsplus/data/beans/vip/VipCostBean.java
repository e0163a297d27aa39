/*
 * Describes one price option of a card as a serializable bean: a duration key, a price, a currency
 * amount, an enable flag and a selection flag used only by the page. Instances sit in
 * VipCardBean's setting list.
 */
package com.evratix.thinksnsplus.data.beans.vip;

import java.io.Serializable;

/**
 * A price of a membership card for one duration; price in yuan, currency in points.
 */
public class VipCostBean implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The three expected duration values; setDuration does not check against them, so any string
     * is accepted.
     */
    public static final String COST_MONTH = "month";
    public static final String COST_SEASON = "season";
    public static final String COST_YEAR = "year";
    private String duration;
    /**
     * Held as a double, so decimal amounts such as 0.1 are stored as binary approximations; round
     * or format before showing or comparing them.
     */
    private double price;
    /**
     * A long, unlike price, so point amounts are whole numbers.
     */
    private long currency;
    private boolean enable;
    /**
     * Selected on the page.
     */
    private boolean choosed;

    /**
     * All flags start false, so a new cost is neither enabled nor selected until its setters run.
     */
    public VipCostBean() {
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public long getCurrency() {
        return currency;
    }

    public void setCurrency(long currency) {
        this.currency = currency;
    }

    public boolean getEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean getChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }
}
