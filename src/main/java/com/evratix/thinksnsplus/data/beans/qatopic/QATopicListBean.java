package com.evratix.thinksnsplus.data.beans.qatopic;

public class QATopicListBean implements java.io.Serializable {
    public static class CreaterBean { public static class AvatarBean {} }
}
