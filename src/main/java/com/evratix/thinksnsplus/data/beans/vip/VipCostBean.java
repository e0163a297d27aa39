package com.evratix.thinksnsplus.data.beans.vip;

public class VipCostBean implements java.io.Serializable {
}
