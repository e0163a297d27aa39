/*
 * A mutable, Java-serializable holder for the values of an event being created or edited. It does
 * no validation, so each getter returns the last value set, or null if none was set.
 */
package com.evratix.thinksnsplus.data.beans.activities;

import java.io.Serializable;

/**
 * An event being created or edited; {@code localAvatar} is the picked picture until it is uploaded into {@code avatar}.
 */
public class PublishActivityRequestBean implements Serializable {

    private static final long serialVersionUID = 1L;
    private String title;
    private String content;
    private String avatar;
    /**
     * localAvatar and avatar are independent fields, and setting one never clears the other, so
     * code that reads them must decide which one to prefer when both are filled.
     */
    private String localAvatar;
    private String date;
    private String area;
    private String address;
    /**
     * A boxed Long, so null can mean no category chosen; ActivitiesCategoryBean uses a primitive
     * long id instead.
     */
    private Long category_id;

    public PublishActivityRequestBean() {
    }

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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getLocalAvatar() {
        return localAvatar;
    }

    public void setLocalAvatar(String localAvatar) {
        this.localAvatar = localAvatar;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Long getCategory_id() {
        return category_id;
    }

    public void setCategory_id(Long category_id) {
        this.category_id = category_id;
    }
}
