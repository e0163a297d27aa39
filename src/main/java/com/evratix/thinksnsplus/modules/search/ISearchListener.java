/*
 * Implemented by the result pages; SearchHistoryViewPagerContainerFragment.search sends each new
 * keyword to every added page through it.
 */
package com.evratix.thinksnsplus.modules.search;

/**
 * @Describe 搜索结果页：搜索词变了
 */
public interface ISearchListener {
    void onEditChanged(String str);
}
