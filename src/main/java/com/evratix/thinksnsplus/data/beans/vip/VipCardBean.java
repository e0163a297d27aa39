/*
 * Holds one membership card as a plain serializable bean with a no-argument constructor and a
 * getter and setter for each field, so it can be filled field by field; VipConfigBean.ConfigBean
 * keeps one instance in each of its low and middle slots.
 */
package com.evratix.thinksnsplus.data.beans.vip;

import java.io.Serializable;
import java.util.List;

/**
 * A membership card ("low" or "middle"): its name, prices and rights.
 */
public class VipCardBean implements Serializable {

    /**
     * Fixed serialization version, so a serialized card can be read back by this class as long as
     * the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;
    private String level;
    private String name;
    /**
     * One VipCostBean per duration; it is null until setSetting runs, and getSetting returns the
     * stored list itself, so changes to it change this card.
     */
    private List<VipCostBean> setting;
    private boolean createPrivateTopic;
    /**
     * Starts at 0 until setTopic_num is called.
     */
    private int topic_num;
    private boolean enable;

    public VipCardBean() {
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<VipCostBean> getSetting() {
        return setting;
    }

    public void setSetting(List<VipCostBean> setting) {
        this.setting = setting;
    }

    public boolean getCreatePrivateTopic() {
        return createPrivateTopic;
    }

    public void setCreatePrivateTopic(boolean createPrivateTopic) {
        this.createPrivateTopic = createPrivateTopic;
    }

    public int getTopic_num() {
        return topic_num;
    }

    public void setTopic_num(int topic_num) {
        this.topic_num = topic_num;
    }

    public boolean getEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
