package com.evratix.baseproject.base;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evratix.baseproject.R;
import com.evratix.baseproject.widget.TabSelectView;
import com.evratix.common.mvp.i.IBasePresenter;

import java.util.List;

/**
 * A screen of pages with a tab strip (TabSelectView) above them.
 */
public abstract class TSViewPagerFragment<P extends IBasePresenter> extends TSFragment<P> {
    protected TabSelectView mTsvToolbar;
    protected ViewPager mVpFragment;
    protected TSViewPagerAdapter tsViewPagerAdapter;

    protected abstract List<Fragment> initFragments();

    protected abstract List<String> initTitles();

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_viewpager_frame;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    /**
     * How many pages on each side of the current one are kept alive.
     */
    protected int getOffsetPage() {
        return 1;
    }

    /**
     * Horizontal space before each tab, in pixels (0: the tab strip's default).
     */
    protected int tabSpacing() {
        return 0;
    }

    /**
     * Integer resource with the height of the tab line, in dp.
     */
    protected int setDefaultTabLineHeight() {
        return R.integer.tab_line_height_frame;
    }

    protected int getTabChoosedTextSize() {
        return R.dimen.tab_text_size_frame;
    }

    protected int getTabNormalTextSize() {
        return R.dimen.tab_text_size_frame;
    }

    /**
     * true: the tabs share the width; false: they keep their size and scroll.
     */
    protected boolean isAdjustMode() {
        return true;
    }

    /**
     * Mode of the tab line (LinePagerIndicator.MODE_*).
     */
    protected int setIndicatorMode() {
        return 0;
    }

    /**
     * Offsets of the tab line, in pixels.
     */
    protected float getXOffset() {
        return 0;
    }

    protected float getYOffset() {
        return 0;
    }

    @Override
    protected void initView(View rootView) {
        initViewPager(rootView);
    }

    protected void initViewPager(View rootView) {
        mTsvToolbar = rootView.findViewById(R.id.tsv_toolbar);
        mVpFragment = rootView.findViewById(R.id.vp_fragment);
        mTsvToolbar.setDefaultTabLinehegiht(setDefaultTabLineHeight());
        mTsvToolbar.setTabChoosedTextSize(getTabChoosedTextSize());
        mTsvToolbar.setTabNormalTextSize(getTabNormalTextSize());
        if (tabSpacing() != 0) {
            mTsvToolbar.setTabSpacingStart(tabSpacing());
        }
        tsViewPagerAdapter = getTsViewPagerAdapter();
        tsViewPagerAdapter.bindData(initFragments());
        mVpFragment.setAdapter(tsViewPagerAdapter);
        mVpFragment.setOffscreenPageLimit(getOffsetPage());
        mTsvToolbar.initTabView(mVpFragment, initTitles());
    }

    protected Fragment getCurrentFragment() {
        return tsViewPagerAdapter == null ? null : tsViewPagerAdapter.getCurrentFragment();
    }

    protected TSViewPagerAdapter getTsViewPagerAdapter() {
        return new TSViewPagerAdapter(getChildFragmentManager());
    }

    @Override
    protected void initData() {
    }
}
