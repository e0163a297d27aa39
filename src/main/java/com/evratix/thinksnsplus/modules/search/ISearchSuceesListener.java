/*
 * A single-method callback that passes the successful keyword back to whoever listens.
 */
package com.evratix.thinksnsplus.modules.search;

/**
 * @Describe 搜索结果页：用这个词搜到了结果
 */
public interface ISearchSuceesListener {
    void onSearchSucees(String key);
}
