package com.evratix.thinksnsplus.data.beans;

public class SearchHistoryBean implements java.io.Serializable {
}
