package com.evratix.thinksnsplus.data.beans;

public class ChatGroupBean implements java.io.Serializable {
}
