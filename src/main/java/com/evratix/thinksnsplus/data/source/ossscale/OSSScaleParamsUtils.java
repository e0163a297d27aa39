/*
 * Builds image scaling rules for list requests by putting a width and a fixed quality of 80 into
 * one format string. Each public getter passes its own width to rule. The QA list uses 480, and
 * the info, goods and knowledge lists use 360.
 */
package com.evratix.thinksnsplus.data.source.ossscale;

import java.util.Locale;

/**
 * 列表接口的 image_rule 参数：服务器按此规则返回缩放后的图片地址
 */
public final class OSSScaleParamsUtils {

    private static final String RULE_FORMAT = "image/resize,m_lfit,w_%d/quality,q_%d";

    private static final int INFO_LIST_WIDTH = 360;
    private static final int QA_LIST_WIDTH = 480;
    private static final int GOODS_LIST_WIDTH = 360;
    private static final int KOWNLEDGE_LIST_WIDTH = 360;
    private static final int LIST_QUALITY = 80;

    private OSSScaleParamsUtils() {
    }

    private static String rule(int width) {
        // Locale.ENGLISH keeps %d output as ASCII digits whatever the device locale is. For
        // example, rule(360) yields image/resize,m_lfit,w_360/quality,q_80.
        return String.format(Locale.ENGLISH, RULE_FORMAT, width, LIST_QUALITY);
    }

    public static String getInfoListParams() {
        return rule(INFO_LIST_WIDTH);
    }

    public static String getQAListParams() {
        return rule(QA_LIST_WIDTH);
    }

    public static String getGoodsListParams() {
        return rule(GOODS_LIST_WIDTH);
    }

    public static String getKownledgeListParams() {
        return rule(KOWNLEDGE_LIST_WIDTH);
    }
}
