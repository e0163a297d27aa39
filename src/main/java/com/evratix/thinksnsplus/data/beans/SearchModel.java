package com.evratix.thinksnsplus.data.beans;

/**
 * The search pages whose search history is kept apart; {@link #value} is what is stored with a
 * history entry (SearchHistoryBean.type).
 */
public enum SearchModel {
    HISTORY_MODE_ALL(0),
    HISTORY_MODE_GOODS(1),
    HISTORY_MODE_KOWNLEDGE(2);

    public final int value;

    SearchModel(int value) {
        this.value = value;
    }
}
