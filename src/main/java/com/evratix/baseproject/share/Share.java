package com.evratix.baseproject.share;

/**
 * The items of a share sheet: where to share, or an action on the shared thing.
 */
public enum Share {
    WEIXIN, WEIXIN_CIRCLE, EDIT, DELETE, REPORT, DOWNLOAD, DISABLEUSER, BLACKLIST, MUTE, ADOPT, PUBLISH,
    TOP_TO_ALL, CANCEL_TOP_TO_ALL, TOP_TO_CLASSIFY, CANCEL_TOP_TO_CLASSIFY, GOODS_UP, GOODS_DOWN
}
