package com.evratix.thinksnsplus.data.beans;

public class SearchModel implements java.io.Serializable {
}
