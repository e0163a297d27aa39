/*
 * Pager page with a toolbar and a centre title, holding two tabs of circles. Each tab is a
 * CircleListFragment created with the matching type, and each tab loads its own data, so the
 * container loads nothing.
 */
package com.evratix.thinksnsplus.modules.circle.main;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSViewPagerFragment;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @Describe 圈子页：全部、热门 两个列表
 */
public class CircleListContainerFragment extends TSViewPagerFragment<IBasePresenter> {

    CircleListPresenter mCircleListPresenter;

    @Override
    protected boolean showToolbar() {
        return true;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.circle_list_title);
    }

    @Override
    protected List<String> initTitles() {
        // Title order must match the fragment order in initFragments: index 0 is all and index 1
        // is hot.
        return new ArrayList<>(Arrays.asList(getString(R.string.circle_list_all), getString(R.string.circle_list_hot)));
    }

    @Override
    protected List<Fragment> initFragments() {
        // The first fragment is the all list and the second is the hot list, in the same order as
        // the titles.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(CircleListFragment.newInstance(CircleListFragment.TYPE_ALL));
        fragments.add(CircleListFragment.newInstance(CircleListFragment.TYPE_HOT));
        return fragments;
    }

    /**
     * 各页自己取数据
     */
    @Override
    protected void initData() {
    }
}
