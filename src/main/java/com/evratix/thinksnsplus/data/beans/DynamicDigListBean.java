package com.evratix.thinksnsplus.data.beans;

public class DynamicDigListBean implements java.io.Serializable {
}
