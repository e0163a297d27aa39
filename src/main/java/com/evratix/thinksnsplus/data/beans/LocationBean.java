package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * A place found by the location search: its name, e.g. "中国 四川省 成都市".
 */
public class LocationBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
