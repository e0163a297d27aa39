package com.evratix.thinksnsplus.base.core.widget.app;

/**
 * 富文本 link 样式
 */

public enum LinkType {
    /**
     * Order matters if ordinal() is stored or compared anywhere.
     */
    LINK_TYPE,      // 网址
    MENTION_TYPE,   // @
    SELF  //自定义
}
