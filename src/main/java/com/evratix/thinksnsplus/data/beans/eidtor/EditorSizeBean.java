package com.evratix.thinksnsplus.data.beans.eidtor;

import java.io.Serializable;

/**
 * The height the rich-text editor reports for its content.
 */
public class EditorSizeBean implements Serializable {

    private static final long serialVersionUID = 1L;
    private float height;

    public EditorSizeBean() {
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }
}
