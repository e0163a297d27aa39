package com.evratix.thinksnsplus.data.beans;

public class DynamicCommentBean implements java.io.Serializable {
}
