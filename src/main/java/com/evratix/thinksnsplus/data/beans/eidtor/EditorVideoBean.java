/*
 * A Java-serializable record that pairs a video's poster and its file, each with its own node
 * value, plus an int id and a pixel size. It only keeps and returns what its setters receive.
 */
package com.evratix.thinksnsplus.data.beans.eidtor;

import java.io.Serializable;

/**
 * A video in the rich-text editor: its poster and file, each with its storage node.
 */
public class EditorVideoBean implements Serializable {

    private static final long serialVersionUID = 1L;
    private int id;
    private String poster;
    /**
     * posterNode belongs with poster, and urlNode belongs with url. The two pairs are set
     * separately, so one pair may be filled while the other is still null.
     */
    private String posterNode;
    private String url;
    private String urlNode;
    /**
     * Width and height both default to 0 until set.
     */
    private int width;
    private int height;

    public EditorVideoBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getPosterNode() {
        return posterNode;
    }

    public void setPosterNode(String posterNode) {
        this.posterNode = posterNode;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrlNode() {
        return urlNode;
    }

    public void setUrlNode(String urlNode) {
        this.urlNode = urlNode;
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
}
