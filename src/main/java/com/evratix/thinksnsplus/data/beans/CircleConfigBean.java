/*
 * Holds the server's circle settings as a list of posting permissions, each a PermissionBean that
 * pairs a value with the text that explains it. The bean is filled through the no-argument
 * constructor and the setters and read back through the getters, and nothing is checked or copied
 * on the way.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;
import java.util.List;

/**
 * Circle settings of the server: who may post in a circle.
 */
public class CircleConfigBean implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Null until setPublish_permissions is called; the getter hands out this very list, so changes
     * made to it show in the bean.
     */
    private List<PermissionBean> publish_permissions;

    public CircleConfigBean() {
    }

    public List<PermissionBean> getPublish_permissions() {
        return publish_permissions;
    }

    public void setPublish_permissions(List<PermissionBean> publish_permissions) {
        this.publish_permissions = publish_permissions;
    }

    /**
     * A posting permission: its value and the text that explains it.
     */
    public static class PermissionBean implements Serializable {

        private static final long serialVersionUID = 1L;
        private String value;
        private String intro;

        public PermissionBean() {
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }
    }
}
