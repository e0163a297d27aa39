package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * A protocol text (user agreement, VIP terms) as the server sends it.
 */
public class ProtrolBean implements Serializable {

    private static final long serialVersionUID = 1L;
    private String content;

    public ProtrolBean() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
