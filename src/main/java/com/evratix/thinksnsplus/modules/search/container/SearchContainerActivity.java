/*
 * Starts the search screen with an int search type in the intent extras and hosts a
 * SearchContainerFragment built from that type. When the extra is absent, the type falls back to
 * DEFAULT_SEARCH_TYPE. No presenter is injected at this level.
 */
package com.evratix.thinksnsplus.modules.search.container;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;

/**
 * @Describe 搜索页：extras "search_type"（见 SearchHistoryViewPagerContainerFragment 的 DEFAULT_SEARCH_TYPE、PAGE_*）
 */
public class SearchContainerActivity extends TSActivity {
    public static final String BUNDLE_SEARCH_TYPE = "search_type";

    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, SearchContainerActivity.class);
        intent.putExtra(BUNDLE_SEARCH_TYPE, type);
        activity.startActivity(intent);
    }

    /**
     * Same as start: the page value is passed through unchanged as the search type, so callers use
     * PAGE_INFO, PAGE_GOODS or DEFAULT_SEARCH_TYPE.
     */
    public static void startSearchActivity(Activity activity, int page) {
        start(activity, page);
    }

    @Override
    protected SearchContainerFragment getFragment() {
        // The int is read here only to build the fragment, which keeps it in its own arguments.
        return SearchContainerFragment.newInstance(getIntent().getIntExtra(BUNDLE_SEARCH_TYPE,
                SearchHistoryViewPagerContainerFragment.DEFAULT_SEARCH_TYPE));
    }

    /**
     * 各页自己注入
     */
    @Override
    public void componentInject() {
    }
}
