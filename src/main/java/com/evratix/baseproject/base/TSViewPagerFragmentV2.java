/*
 * Builds a tabbed pager whose pages are made only when needed: the adapter asks createFragment for
 * each position, and takes its page count and titles from mTabs, which initTabs fills when
 * initData runs.
 */
package com.evratix.baseproject.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.evratix.common.mvp.i.IBasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * A paged screen whose pages are made on demand from its tabs (mTabs, filled by initTabs):
 * createFragment(position) builds the page of a tab.
 */
public abstract class TSViewPagerFragmentV2<T extends VPTabBean, P extends IBasePresenter> extends TSViewPagerFragment<P> {
    protected List<T> mTabs = new ArrayList<>();

    protected abstract Fragment createFragment(int position);

    /**
     * Fills mTabs.
     */
    protected abstract void initTabs();

    protected int getCount() {
        return mTabs.size();
    }

    @Override
    protected List<Fragment> initFragments() {
        // The adapter below makes every page through createFragment, so no prebuilt page list is
        // needed here.
        return new ArrayList<>();
    }

    @Override
    protected List<String> initTitles() {
        return VPTabBean.getTitles(mTabs);
    }

    @Override
    protected TSViewPagerAdapter getTsViewPagerAdapter() {
        return new TSViewPagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return createFragment(position);
            }

            @Override
            public int getCount() {
                // The page count and the titles both read mTabs, so they match only after initTabs
                // has filled it.
                return TSViewPagerFragmentV2.this.getCount();
            }
        };
    }

    @Override
    protected void initData() {
        initTabs();
    }
}
