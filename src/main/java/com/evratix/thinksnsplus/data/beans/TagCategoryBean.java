package com.evratix.thinksnsplus.data.beans;

public class TagCategoryBean implements java.io.Serializable {
}
