package com.evratix.thinksnsplus.data.beans;

public class UserCertificationInfo implements java.io.Serializable {
}
