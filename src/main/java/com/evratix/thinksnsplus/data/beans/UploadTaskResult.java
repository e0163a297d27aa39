package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * A stored file: its address and the storage node the server refers to it by.
 */
public class UploadTaskResult implements Serializable {

    private static final long serialVersionUID = 1L;
    private Integer id;
    private String uri;
    private String node;

    public UploadTaskResult() {
    }

    /**
     * The server's id of the stored file.
     */
    public Integer getId() {
        return id;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getNode() {
        return node;
    }

    public void setNode(String node) {
        this.node = node;
    }
}
