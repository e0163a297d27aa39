/*
 * Holds the data a share needs as plain mutable fields with getters and setters; nothing is
 * validated, copied or derived.
 */
package com.evratix.baseproject.share;

import android.graphics.Bitmap;

/**
 * What is shared: title, text, web page and mini program path, the picture (and the app's logo
 * picture for posters), the kind of thing and its id.
 */
public class ShareContent {
    private String title;
    private String content;
    private String url;
    private String path;
    /**
     * Bitmaps are held by reference, and this object does not recycle them.
     */
    private Bitmap bitmap;
    private Bitmap catLogoBitmap;
    /**
     * The array is stored by reference, so changing it after setBytes changes the shared content.
     */
    private byte[] bytes;
    /**
     * Defaults to 0 when never set.
     */
    private int type;
    /**
     * Boxed, so it stays null until set, and unboxing it without a check would throw.
     */
    private Long resourceId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getCatLogoBitmap() {
        return catLogoBitmap;
    }

    public void setCatLogoBitmap(Bitmap catLogoBitmap) {
        this.catLogoBitmap = catLogoBitmap;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Long getResourceId() {
        return resourceId;
    }

    public void setResourceId(Long resourceId) {
        this.resourceId = resourceId;
    }
}
