package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * An entry of the publish pop-up: its text, icon and which kind of post it starts.
 */
public class HomeTopClassifyBean implements Serializable {

    private static final long serialVersionUID = 1L;
    private int id;
    private String name;
    private int iconRes;

    public HomeTopClassifyBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }
}
