/*
 * A Java-serializable order request that names a knowledge item by id, with an amount of points
 * and a pay method text. Every field is boxed or a string, so any field left unset stays null.
 */
package com.evratix.thinksnsplus.data.beans.knowledge;

import java.io.Serializable;

/**
 * An order for a knowledge item, paid with points and/or a pay channel.
 */
public class CreateKownRequestBean implements Serializable {

    private static final long serialVersionUID = 1L;
    private Long knowledge_id;
    /**
     * An Integer rather than an int, so that "no points given" (null) can be told apart from zero
     * points.
     */
    private Integer pay_score;
    private String pay_method;

    public CreateKownRequestBean() {
    }

    public Long getKnowledge_id() {
        return knowledge_id;
    }

    public void setKnowledge_id(Long knowledge_id) {
        this.knowledge_id = knowledge_id;
    }

    public Integer getPay_score() {
        return pay_score;
    }

    public void setPay_score(Integer pay_score) {
        this.pay_score = pay_score;
    }

    public String getPay_method() {
        return pay_method;
    }

    public void setPay_method(String pay_method) {
        this.pay_method = pay_method;
    }
}
