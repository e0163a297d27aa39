package com.evratix.thinksnsplus.data.beans;

public class FeedTypeBean implements java.io.Serializable {
}
