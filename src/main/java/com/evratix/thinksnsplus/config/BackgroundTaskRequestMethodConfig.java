package com.evratix.thinksnsplus.config;

/**
 * 后台任务的请求类型，保存在 BackgroundRequestTaskBean 的 methodType 中，由 BackgroundTaskHandler 按类型执行
 */
public final class BackgroundTaskRequestMethodConfig {

    /**
     * 通用 PUT 请求：只需 path
     */
    public static final int PUT = 1;
    /**
     * 通用 DELETE 请求：只需 path
     */
    public static final int DELETE_V2 = 2;
    /**
     * 获取当前用户的 IM 账号信息
     */
    public static final int GET_IM_INFO = 3;
    /**
     * 发布动态：params 中带 "sendDynamicDataBean"
     */
    public static final int SEND_DYNAMIC_V2 = 4;

    private BackgroundTaskRequestMethodConfig() {
    }
}
