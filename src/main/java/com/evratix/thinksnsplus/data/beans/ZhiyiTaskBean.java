/*
 * Carries the counters of one points task as a Serializable value object: a type string and four
 * ints, each read and written through its own getter and setter. Nothing here computes with the
 * counters or checks them against each other, so this class does not keep current within max.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * A points task: {@code how_increment} points for every {@code hit_increment} actions,
 * {@code current} of at most {@code max} done today.
 */
public class ZhiyiTaskBean implements Serializable {

    private static final long serialVersionUID = 1L;
    private String type;
    /**
     * Holds whatever value is set, with no lower or upper bound checked here.
     */
    private int current;
    private int max;
    private int hit_increment;
    private int how_increment;

    public ZhiyiTaskBean() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public int getHit_increment() {
        return hit_increment;
    }

    public void setHit_increment(int hit_increment) {
        this.hit_increment = hit_increment;
    }

    public int getHow_increment() {
        return how_increment;
    }

    public void setHow_increment(int how_increment) {
        this.how_increment = how_increment;
    }
}
