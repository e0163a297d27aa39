package com.evratix.thinksnsplus.data.beans;

public class WalletConfigBean implements java.io.Serializable {
}
