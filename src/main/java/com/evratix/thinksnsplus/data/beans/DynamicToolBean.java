package com.evratix.thinksnsplus.data.beans;

public class DynamicToolBean implements java.io.Serializable {
}
