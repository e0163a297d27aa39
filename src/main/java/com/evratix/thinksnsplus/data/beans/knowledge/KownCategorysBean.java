package com.evratix.thinksnsplus.data.beans.knowledge;

public class KownCategorysBean implements java.io.Serializable {
}
