package com.evratix.thinksnsplus.data.beans;

public class DigedBean implements java.io.Serializable {
}
