/*
 * Carries the fields of a chapter to the server: the knowledge item it belongs to, its title, its
 * free and paid texts and whether it is published.
 */
package com.evratix.thinksnsplus.data.beans.knowledge;

import java.io.Serializable;

/**
 * A chapter being written or changed.
 */
public class SendChapterBean implements Serializable {

    private static final long serialVersionUID = 1L;
    private Long knowledge_id;
    private String title;
    private String free_content;
    private String paid_content;
    /**
     * A boxed Boolean, so "not given" (null) stays apart from false.
     */
    private Boolean published;

    public SendChapterBean() {
    }

    public Long getKnowledge_id() {
        return knowledge_id;
    }

    public void setKnowledge_id(Long knowledge_id) {
        this.knowledge_id = knowledge_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFree_content() {
        return free_content;
    }

    public void setFree_content(String free_content) {
        this.free_content = free_content;
    }

    public String getPaid_content() {
        return paid_content;
    }

    public void setPaid_content(String paid_content) {
        this.paid_content = paid_content;
    }

    public Boolean getPublished() {
        return published;
    }

    public void setPublished(Boolean published) {
        this.published = published;
    }
}
