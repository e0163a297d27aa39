/*
 * Contract for reading and storing an expand-or-collapse StatusType through a paired getter and
 * setter.
 */
package com.evratix.thinksnsplus.base.core.widget.model;

import com.evratix.thinksnsplus.base.core.widget.app.StatusType;

/**
 * Describe 状态修复类
 */

public interface ExpandableStatusFix {
    StatusType getStatus();

    void setStatus(StatusType statusType);
}
