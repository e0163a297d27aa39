package com.evratix.thinksnsplus.data.beans;

public class WalletBean implements java.io.Serializable {
}
