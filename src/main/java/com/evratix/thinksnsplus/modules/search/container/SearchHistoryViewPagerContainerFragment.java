/*
 * Shows search results as six pages in a fixed order, topic, circle, goods, knowledge, user and
 * information, matching initTitles. initData opens the page for the entry type and posts the
 * starting key to search, which passes it to each added page that implements ISearchListener.
 * getOffsetPage keeps every page alive, so a later key from the container reaches all of them.
 */
package com.evratix.thinksnsplus.modules.search.container;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSViewPagerFragment;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.qatopic.search.SearchQATopicListFragment;
import com.evratix.thinksnsplus.modules.infomation.list.InfoListFragment;
import com.evratix.thinksnsplus.modules.search.ISearchListener;
import com.evratix.thinksnsplus.modules.search.typelist.SearchFeedCircleListFragment;
import com.evratix.thinksnsplus.modules.search.typelist.SearchGoodsListFragment;
import com.evratix.thinksnsplus.modules.search.typelist.SearchKownListFragment;
import com.evratix.thinksnsplus.modules.search.typelist.SearchUserListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 搜索结果：每种结果一页，搜索词变了各页重新搜
 */
public class SearchHistoryViewPagerContainerFragment extends TSViewPagerFragment<IBasePresenter> {
    /**
     * 搜索全部内容
     */
    public static final int DEFAULT_SEARCH_TYPE = 0;
    /**
     * 从资讯页进入
     */
    public static final int PAGE_INFO = 1;
    /**
     * 从商城进入
     */
    public static final int PAGE_GOODS = 2;

    /**
     * 商品结果页的位置
     */
    private static final int PAGE_INDEX_GOODS = 2;

    /**
     * 资讯结果页的位置
     */
    private static final int PAGE_INDEX_INFO = 5;

    private static final String BUNDLE_TYPE = "search_type";
    private static final String BUNDLE_KEY = "search_key";

    private final List<Fragment> mPages = new ArrayList<>();

    public static SearchHistoryViewPagerContainerFragment newInstance(int type, String key) {
        SearchHistoryViewPagerContainerFragment fragment = new SearchHistoryViewPagerContainerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_TYPE, type);
        bundle.putString(BUNDLE_KEY, key);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected List<String> initTitles() {
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.search_page_topic));
        titles.add(getString(R.string.search_page_circle));
        titles.add(getString(R.string.search_page_goods));
        titles.add(getString(R.string.search_page_kownledge));
        titles.add(getString(R.string.search_page_user));
        titles.add(getString(R.string.information));
        return titles;
    }

    @Override
    protected List<Fragment> initFragments() {
        // The pages are built once and the same list is returned after that, so search walks the
        // list the pager was given. Their order fixes PAGE_INDEX_GOODS at 2 and PAGE_INDEX_INFO at
        // 5.
        if (mPages.isEmpty()) {
            mPages.add(SearchQATopicListFragment.Companion.newInstance());
            mPages.add(SearchFeedCircleListFragment.newInstance());
            mPages.add(SearchGoodsListFragment.Companion.newInstance(SearchGoodsListFragment.DEFAULT_PAGE_TYPE));
            mPages.add(SearchKownListFragment.Companion.newInstance(SearchKownListFragment.DEFAULT_PAGE_TYPE));
            mPages.add(SearchUserListFragment.newInstance());
            mPages.add(InfoListFragment.newSearchInstance());
        }
        return mPages;
    }

    /**
     * 各结果页都留着，搜索词才能都送到
     */
    @Override
    protected int getOffsetPage() {
        // The offset equals the page count, 6, so whichever page is current, none falls outside
        // the offscreen limit.
        return mPages.size();
    }

    @Override
    protected void initData() {
        // A type has one value, so at most one of these two jumps runs; DEFAULT_SEARCH_TYPE leaves
        // the pager on page 0, the topic page.
        if (getArguments() != null && getArguments().getInt(BUNDLE_TYPE) == PAGE_GOODS && mVpFragment != null) {
            // 从商城进入，先看商品
            mVpFragment.setCurrentItem(PAGE_INDEX_GOODS);
        }
        if (getArguments() != null && getArguments().getInt(BUNDLE_TYPE) == PAGE_INFO && mVpFragment != null) {
            // 从资讯页进入，先看资讯
            mVpFragment.setCurrentItem(PAGE_INDEX_INFO);
        }
        // No arguments or no stored key means no first search.
        String key = getArguments() == null ? null : getArguments().getString(BUNDLE_KEY);
        if (key != null && mVpFragment != null) {
            // The search is posted to run after the current pass rather than now, and search still
            // skips any page whose isAdded is false.
            mVpFragment.post(() -> search(key));
        }
    }

    /**
     * 把搜索词交给各结果页
     */
    public void search(String key) {
        for (Fragment page : mPages) {
            // Pages that are not added or do not implement ISearchListener are passed over.
            if (page instanceof ISearchListener && page.isAdded()) {
                ((ISearchListener) page).onEditChanged(key);
            }
        }
    }
}
