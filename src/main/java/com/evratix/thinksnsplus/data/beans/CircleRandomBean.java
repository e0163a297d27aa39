/*
 * Wraps a list of CircleListBean under data; the list is null until setData is called.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;
import java.util.List;

/**
 * A random pick of circles.
 */
public class CircleRandomBean implements Serializable {

    private static final long serialVersionUID = 1L;
    private List<CircleListBean> data;

    public CircleRandomBean() {
    }

    public List<CircleListBean> getData() {
        return data;
    }

    public void setData(List<CircleListBean> data) {
        this.data = data;
    }
}
