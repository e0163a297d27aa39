package com.evratix.thinksnsplus.data.beans;

public class TSPNotificationBean implements java.io.Serializable {
}
