/*
 * Wraps the membership configuration: a nested ConfigBean with the two VipCardBean slots, plus the
 * exchange value as a raw string. Every type involved implements Serializable, so the whole object
 * graph can be serialized together.
 */
package com.evratix.thinksnsplus.data.beans.vip;

import java.io.Serializable;

/**
 * The membership cards on offer and the time points can be exchanged until.
 */
public class VipConfigBean implements Serializable {

    private static final long serialVersionUID = 1L;
    private ConfigBean config;
    /**
     * Kept as an unparsed string; nothing here checks its format, so callers get back exactly what
     * was set.
     */
    private String exchange;

    public VipConfigBean() {
    }

    public ConfigBean getConfig() {
        return config;
    }

    public void setConfig(ConfigBean config) {
        this.config = config;
    }

    public String getExchange() {
        return exchange;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    /**
     * The two cards.
     */
    public static class ConfigBean implements Serializable {

        private static final long serialVersionUID = 1L;
        /**
         * Either card may be null until its setter runs, and the getters return null rather than a
         * default.
         */
        private VipCardBean low;
        private VipCardBean middle;

        public ConfigBean() {
        }

        public VipCardBean getLow() {
            return low;
        }

        public void setLow(VipCardBean low) {
            this.low = low;
        }

        public VipCardBean getMiddle() {
            return middle;
        }

        public void setMiddle(VipCardBean middle) {
            this.middle = middle;
        }
    }
}
