/*
 * A Java-serializable wrapper around a single HTML string, which is null until setHtml is called
 * and is returned unchanged.
 */
package com.evratix.thinksnsplus.data.beans.eidtor;

import java.io.Serializable;

/**
 * What the rich-text editor hands back: its HTML.
 */
public class EditorResultDataBean implements Serializable {

    private static final long serialVersionUID = 1L;
    private String html;

    public EditorResultDataBean() {
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }
}
