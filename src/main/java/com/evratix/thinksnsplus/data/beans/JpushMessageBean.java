package com.evratix.thinksnsplus.data.beans;

public class JpushMessageBean implements java.io.Serializable {
}
