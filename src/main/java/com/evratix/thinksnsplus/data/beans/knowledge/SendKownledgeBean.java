/*
 * Collects the request body field by field through setters; boxed number and flag types let each
 * field stay null instead of taking 0 or false.
 */
package com.evratix.thinksnsplus.data.beans.knowledge;

import java.io.Serializable;

/**
 * A new knowledge item, or a change to one (its texts, category and price, its state and pins);
 * fields left null are not sent.
 */
public class SendKownledgeBean implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * An Integer rather than an int, so an unset status is null, not 0.
     */
    private Integer status;
    private Boolean topped;
    private Boolean category_topped;
    private String title;
    private String subtitle;
    private String intro;
    private Long score;
    private Long category_id;
    /**
     * The uploaded cover's file node.
     */
    private String cover;

    public SendKownledgeBean() {
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Boolean getTopped() {
        return topped;
    }

    public void setTopped(Boolean topped) {
        this.topped = topped;
    }

    public Boolean getCategory_topped() {
        return category_topped;
    }

    public void setCategory_topped(Boolean category_topped) {
        this.category_topped = category_topped;
    }

    /**
     * The text, price, category and cover fields have setters only; in this class they are
     * written, never read back.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setScore(Long score) {
        this.score = score;
    }

    public void setCategory_id(Long category_id) {
        this.category_id = category_id;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
