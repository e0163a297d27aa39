package com.evratix.thinksnsplus.data.beans.shop;

public class GoodsCategoriesBean implements java.io.Serializable {
}
