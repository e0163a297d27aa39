package com.evratix.thinksnsplus.data.beans;

public class RealAdvertListBean implements java.io.Serializable {
}
