package com.evratix.thinksnsplus.utils.event;

/**
 * The feed tab chosen last on the circle home's header (handed on to the feed lists).
 */
public class TransClickType {
    private static final TransClickType INSTANCE = new TransClickType();
    private String selectType = "";

    public static TransClickType getInstance() {
        return INSTANCE;
    }

    public String getSelectType() {
        return selectType;
    }

    public void setSelectType(String selectType) {
        this.selectType = selectType;
    }
}
