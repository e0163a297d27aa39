package com.evratix.thinksnsplus.data.beans;

public class SystemConversationBean implements java.io.Serializable {
}
