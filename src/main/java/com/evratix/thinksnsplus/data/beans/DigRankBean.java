package com.evratix.thinksnsplus.data.beans;

public class DigRankBean implements java.io.Serializable {
}
