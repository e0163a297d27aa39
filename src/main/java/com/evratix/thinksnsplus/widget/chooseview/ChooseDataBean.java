package com.evratix.thinksnsplus.widget.chooseview;

/**
 * One choice of a choose view (its text).
 */
public class ChooseDataBean {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
