package com.evratix.thinksnsplus.base.core.widget.app;

/**
 * Describe 状态信息
 */

public enum StatusType {
    /**
     * Two states only; any toggle flips between them.
     */
    STATUS_EXPAND,  // 展开
    STATUS_CONTRACT //折叠
}
