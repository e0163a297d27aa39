package com.evratix.thinksnsplus.data.beans;

public class TopDynamicBean implements java.io.Serializable {
}
