package com.evratix.thinksnsplus.data.beans;

public class PostDraftBean implements java.io.Serializable {
}
