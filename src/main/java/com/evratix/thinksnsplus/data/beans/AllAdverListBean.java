package com.evratix.thinksnsplus.data.beans;

public class AllAdverListBean implements java.io.Serializable {
}
