package com.evratix.thinksnsplus.utils.event;

/**
 * The feed tab (order) chosen last on the circle home pages; the feed lists load by it.
 */
public class DynamicClickType {
    private static final DynamicClickType INSTANCE = new DynamicClickType();
    private String selectType = "";

    public static DynamicClickType getInstance() {
        return INSTANCE;
    }

    public String getSelectType() {
        return selectType;
    }

    public void setSelectType(String selectType) {
        this.selectType = selectType;
    }
}
