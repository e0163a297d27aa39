package com.evratix.thinksnsplus.data.beans;

public class RechargeSuccessBean implements java.io.Serializable {
}
