package com.evratix.thinksnsplus.data.beans;

public class FlushMessages implements java.io.Serializable {
}
