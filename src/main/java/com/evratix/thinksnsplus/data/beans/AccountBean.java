package com.evratix.thinksnsplus.data.beans;

public class AccountBean implements java.io.Serializable {
}
