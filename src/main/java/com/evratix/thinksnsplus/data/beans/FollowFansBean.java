package com.evratix.thinksnsplus.data.beans;

public class FollowFansBean implements java.io.Serializable {
}
