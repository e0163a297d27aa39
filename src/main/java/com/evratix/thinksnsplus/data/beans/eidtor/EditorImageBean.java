/*
 * A Java-serializable record of an editor image: its int id, url, node, pixel width and height,
 * and an error text. It holds these values without any logic.
 */
package com.evratix.thinksnsplus.data.beans.eidtor;

import java.io.Serializable;

/**
 * An image in the rich-text editor and its upload state.
 */
public class EditorImageBean implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * A primitive int, so an id that was never set reads as 0.
     */
    private int id;
    private String url;
    private String node;
    /**
     * Width and height are ints that default to 0 when never set, and nothing here keeps them
     * positive.
     */
    private int width;
    private int height;
    /**
     * Null until an error text has been set.
     */
    private String error;

    public EditorImageBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getNode() {
        return node;
    }

    public void setNode(String node) {
        this.node = node;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
