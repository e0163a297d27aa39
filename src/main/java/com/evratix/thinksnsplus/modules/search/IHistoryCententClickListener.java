/*
 * Implemented by SearchContainerFragment, which puts the tapped text in the search box and
 * searches for it.
 */
package com.evratix.thinksnsplus.modules.search;

/**
 * @Describe 点了一条搜索记录或热门搜索词
 */
public interface IHistoryCententClickListener {
    void onContentClick(String content);
}
