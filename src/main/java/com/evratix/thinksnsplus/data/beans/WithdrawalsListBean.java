package com.evratix.thinksnsplus.data.beans;

public class WithdrawalsListBean implements java.io.Serializable {
}
