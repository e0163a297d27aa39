/*
 * A Java-serializable pair of a news category's boxed id and its name. Because the id is a Long, a
 * category can exist with no id, holding null rather than 0.
 */
package com.evratix.thinksnsplus.data.beans.infomation;

import java.io.Serializable;

/**
 * A news category.
 */
public class InfoCategoriesBean implements Serializable {

    private static final long serialVersionUID = 1L;
    private Long id;
    private String name;

    public InfoCategoriesBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
