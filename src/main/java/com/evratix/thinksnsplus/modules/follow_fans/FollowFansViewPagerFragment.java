/*
 * Hosts two FollowFansListFragment pages, list types 0 and 1, both built for the user id in the
 * arguments and titled fans and follow in that order. It opens on the page index given in the
 * arguments. Callers pass the Bundle to newInstance, which attaches it as the fragment arguments.
 */
package com.evratix.thinksnsplus.modules.follow_fans;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSViewPagerFragment;
import com.evratix.thinksnsplus.R;

import java.util.ArrayList;
import java.util.List;

public class FollowFansViewPagerFragment extends TSViewPagerFragment<FollowFansListContract.Presenter> {


    public static FollowFansViewPagerFragment newInstance(Bundle bundle) {
        FollowFansViewPagerFragment fragment = new FollowFansViewPagerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Called only after super.initView returns, so the page is selected once the base class
        // has finished its view setup.
        selectInitialPage();
    }

    @Override
    public void initData() {

    }

    /**
     * 获取屏幕外页数
     */
    @Override
    public int getOffsetPage() {
        return 2;
    }

    /**
     * 选中参数中指定的页
     */
    private void selectInitialPage() {
        // Bundle.getInt returns 0 when page_type is absent, so the first page opens. A value of 1
        // opens the second, type-1 list.
        int page = getArguments().getInt("page_type");
        mVpFragment.setCurrentItem(page);
    }

    /**
     * 添加 Fragment
     */
    @Override
    public List<Fragment> initFragments() {
        // getLong returns 0 when page_data is absent. The same id is passed to both pages, so they
        // show two lists for one user.
        long userId = getArguments().getLong("page_data");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(FollowFansListFragment.newInstance(0, userId));
        fragments.add(FollowFansListFragment.newInstance(1, userId));
        return fragments;
    }

    /**
     * 添加 title
     */
    @Override
    public List<String> initTitles() {
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.fans));
        titles.add(getString(R.string.follow));
        return titles;
    }

}
