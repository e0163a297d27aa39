package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * A gift a feed can be rewarded with: its price in points and the picture played when given.
 */
public class GiftBean implements Serializable {

    private static final long serialVersionUID = 1L;
    private long id;
    private String name;
    private int price;
    private String effect_icon;

    public GiftBean() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getEffect_icon() {
        return effect_icon;
    }

    public void setEffect_icon(String effect_icon) {
        this.effect_icon = effect_icon;
    }
}
