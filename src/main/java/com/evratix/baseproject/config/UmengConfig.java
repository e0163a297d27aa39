package com.evratix.baseproject.config;

import java.util.Locale;

/**
 * Sharing settings: the WeChat app, the web pages and the mini program pages shared content opens.
 */
public class UmengConfig {
    /**
     * The WeChat app id; this build has none registered.
     */
    public static final String WEIXIN_APPID = "";

    /**
     * Web pages of shared content, under the app's domain (ApiConfig.APP_DOMAIN).
     */
    public static class TSH5ShareUtils {

        /**
         * {@code prefix} is the page with its query start (e.g. "h5/#/commodity?").
         */
        public static String getShareH5Path(String prefix, Long id) {
            return ApiConfig.APP_DOMAIN + prefix + "id=" + id;
        }
    }

    /**
     * WeChat mini program pages of shared content and their scene (query) strings.
     */
    public static class TSMiniprogramShareUtils {
        public static final String WEIXIN_MINI_PAGES_GOODS = "pages/goods/detail";
        public static final String WEIXIN_MINI_PAGES_INFO = "pages/info/detail";
        public static final String WEIXIN_MINI_PAGES_KOWN = "pages/knowledge/detail";
        public static final String WEIXIN_MINI_PAGES_KOWN_CHAPTER = "pages/knowledge/chapter";
        public static final String WEIXIN_MINI_PAGES_THEME = "pages/topic/detail";
        public static final String WEIXIN_MINI_PAGES_LOTTERY_GOODS = "pages/lottery/detail";
        /** Between a page and its scene. */
        public static final String WEIXIN_URL_REQUST_SP = "?";
        /** Where the shared link was made. */
        public static final String WEIXIN_MIMI_SERVER_TYPE = "app";
        /** Scene of a lottery share: activity id, sharing user id, help flag (1/0), source. */
        public static final String WEIXIN_MIMI_SENC_WITH_LOTTERY_GOODS_SOURCE = "id=%d&u=%d&h=%d&s=%s";

        public static String getMiniprogramSence(Long id) {
            return "id=" + id;
        }

        public static String getMiniprogramPath(String page, Long id) {
            return String.format(Locale.ROOT, "%s%s%s", page, WEIXIN_URL_REQUST_SP, getMiniprogramSence(id));
        }
    }
}
