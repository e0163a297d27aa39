package com.evratix.thinksnsplus.data.beans;

public class BackgroundRequestTaskBean implements java.io.Serializable {
}
