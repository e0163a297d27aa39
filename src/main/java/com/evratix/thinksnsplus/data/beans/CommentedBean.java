package com.evratix.thinksnsplus.data.beans;

public class CommentedBean implements java.io.Serializable {
}
