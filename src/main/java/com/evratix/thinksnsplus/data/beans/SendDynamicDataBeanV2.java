package com.evratix.thinksnsplus.data.beans;

public class SendDynamicDataBeanV2 implements java.io.Serializable {
    public static class StorageTaskBean {}
}
