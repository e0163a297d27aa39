package com.evratix.thinksnsplus.data.beans;

public class UserTagBean implements java.io.Serializable {
}
