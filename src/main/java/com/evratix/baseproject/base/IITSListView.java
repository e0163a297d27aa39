package com.evratix.baseproject.base;

/**
 * Payloads for partial row updates of list screens.
 */
public interface IITSListView {
    /**
     * Only the like state of the row changed.
     */
    String REFRESH_LIKE = "refresh_like";
}
