package com.evratix.thinksnsplus.data.beans;

public class CommentImageInfo implements java.io.Serializable {
}
