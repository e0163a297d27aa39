/*
 * Shows a four-page ranking screen: a ViewPager holds one CircleRankListFragment per type string,
 * and four text tabs mirror the selected page. Swipes reach them through onPageSelected, and tab
 * clicks move the pager. The pages' load results arrive through the onDataLoadedListener methods,
 * which close the loading view and then hide or show an error stub. That stub is inflated once
 * from a ViewStub, and a click on it reloads page 0. initView must run before any click or
 * callback, because it assigns every view these rely on.
 */
package com.evratix.thinksnsplus.modules.home.find.circle;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.base.TSViewPagerAdapter;
import com.evratix.baseproject.base.TSViewPagerFragment;
import com.evratix.baseproject.widget.TabSelectView;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.find.circle.list.CircleRankListFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 萌圈 排行榜
 *
 */
public class CircleRankViewPagerFragment extends TSViewPagerFragment<IBasePresenter> implements CircleRankListFragment.onDataLoadedListener {

    /**
     * Type strings handed to the pages in initFragments; their order there (24 hours, week, month,
     * city) is pager positions 0 to 3.
     */
    public static final String TYPE_24_HOURS = "24hours";
    public static final String TYPE_WEEK = "week";
    public static final String TYPE_MONTH = "month";
    public static final String TYPE_CITY = "city";


    /**
     * Tab views from the body layout; after initView exactly one of them has the white circle
     * background and content color.
     */
    private TextView tv24;
    private TextView tvWeek;
    private TextView tvMonth;
    private TextView tvCity;
    private ImageView backView;
    private FrameLayout toolbarContainer;
    private TextView titleView;

    /**
     * Error stub: null until the first failed load, then kept and only switched between visible
     * and gone.
     */
    private View stubView;

    public static CircleRankViewPagerFragment newInstance() {
        return new CircleRankViewPagerFragment();
    }

    /**
     * Returns false; the back button and title shown are the body layout views wired in initView.
     */
    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public int setToolBarBackgroud() {
        return R.color.circle_rank_bg;
    }

    /**
     * Same dimension as getTabNormalTextSize, so a selected tab keeps the text size of the others.
     */
    @Override
    public int getTabChoosedTextSize() {
        return R.dimen.size_icon_assist;
    }

    @Override
    public int getTabNormalTextSize() {
        return R.dimen.size_icon_assist;
    }

    @Override
    public int setDefaultTabLineHeight() {
        return 0;
    }

    @Override
    public String setCenterTitle() {
        return getString(R.string.mengbang);
    }

    /**
     * Views are looked up first. The pager is then bound to the titles and to an adapter holding
     * the four pages, and the first tab is highlighted. Only after that are the page listener and
     * click streams attached.
     */
    @Override
    public void initView(View rootView) {
        tv24 = (TextView) rootView.findViewById(R.id.tv_24);
        tvWeek = (TextView) rootView.findViewById(R.id.tv_week);
        tvMonth = (TextView) rootView.findViewById(R.id.tv_month);
        tvCity = (TextView) rootView.findViewById(R.id.tv_city);
        titleView = (TextView) rootView.findViewById(R.id.tv_circle_rank_title);
        backView = (ImageView) rootView.findViewById(R.id.iv_circle_rank_toolbar_back);
        toolbarContainer = (FrameLayout) rootView.findViewById(R.id.ll_toolar_container);
        // Top padding equal to the status bar height keeps the back button and title clear of the
        // status bar; the other sides stay 0.
        toolbarContainer.setPadding(0,
                DeviceUtils.getStatuBarHeight(mActivity.getApplicationContext()),
                0, 0);
        titleView.setText(getString(R.string.mengbang));
        mTsvToolbar = (TabSelectView) rootView.findViewById(R.id.tsv_toolbar);
        mVpFragment = (ViewPager) rootView.findViewById(R.id.vp_fragment);


        mTsvToolbar.setLeftImg(0);
        mVpFragment.setBackgroundResource(R.color.circle_rank_bg);
        mTsvToolbar.setTabTextBackgroundRes(R.drawable.shape_bg_circle_deep_theme);
        mTsvToolbar.setTabNormalColorResource(R.color.white);
        mTsvToolbar.setTabSelectedColorResource(R.color.important_for_content);
        mTsvToolbar.setTabSpacingStart(getResources().getDimensionPixelSize(R.dimen.spacing_mid_offset));
        mTsvToolbar.setTabSpacingTop(getResources().getDimensionPixelSize(R.dimen.spacing_small));
        mTsvToolbar.setXOffset(getXOffset());
        mTsvToolbar.setYOffset(getYOffset());
        mTsvToolbar.setTabChoosedTextSize(getTabChoosedTextSize());
        mTsvToolbar.showDivider(false);
        mTsvToolbar.setDefaultTabLinehegiht(setDefaultTabLineHeight());
        mTsvToolbar.setAdjustMode(isAdjustMode());
        mTsvToolbar.setIndicatorMode(setIndicatorMode());
        // Tabs take the titles in list order, so tab i must name the page at position i from
        // initFragments.
        mTsvToolbar.initTabView(mVpFragment, initTitles());
        tsViewPagerAdapter = new TSViewPagerAdapter(getChildFragmentManager());
        tsViewPagerAdapter.bindData(initFragments());
        mVpFragment.setAdapter(tsViewPagerAdapter);
        // getOffsetPage returns 3, and no two of the four pages are more than 3 apart; from page
        // 0, pages 1, 2 and 3 all stay within the kept range.
        mVpFragment.setOffscreenPageLimit(getOffsetPage());

        setStatusPlaceholderViewBackgroundColor(R.color.white);

        // The page listener is only added below, so the starting page 0 gets its tab state set
        // directly here.
        tv24.setTextColor(getColor(R.color.important_for_content));
        tv24.setBackgroundResource(R.drawable.shape_bg_circle_white);
        highlight24HoursTab();
        mVpFragment.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Cases follow the order of initFragments; any other position leaves the tabs as
                // they are.
                switch (position) {
                    case 0:
                        highlight24HoursTab();
                        break;
                    case 1:
                        highlightWeekTab();
                        break;
                    case 2:
                        highlightMonthTab();
                        break;
                    case 3:
                        highlightCityTab();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // throttleFirst lets only the first click in each one-second window through;
        // bindToLifecycle ends the stream with the fragment's lifecycle.
        RxView.clicks(backView)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(aVoid -> {
                    finishActivity(aVoid);
                });
        // Each tab click is throttled the same way and dropped while mVpFragment is null, and then
        // it moves the pager. The resulting onPageSelected call repaints the tabs, so clicks need
        // no highlight code of their own.
        RxView.clicks(tv24)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .filter(aVoid -> canSelect24Page(aVoid))
                .subscribe(aVoid -> {
                    selectPage0(aVoid);
                });
        RxView.clicks(tvWeek)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .filter(aVoid -> canSelectWeekPage(aVoid))
                .subscribe(aVoid -> {
                    selectPage1(aVoid);
                });
        RxView.clicks(tvMonth)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .filter(aVoid -> canSelectMonthPage(aVoid))
                .subscribe(aVoid -> {
                    selectPage2(aVoid);
                });
        RxView.clicks(tvCity)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .filter(aVoid -> canSelectCityPage(aVoid))
                .subscribe(aVoid -> {
                    selectPage3(aVoid);
                });
    }

    @Override
    public void initData() {

    }

    /**
     * Adding a page means a title here, a fragment in initFragments, a case in onPageSelected and
     * a tab view, all at the same position.
     */
    @Override
    public List<String> initTitles() {
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.rank_24));
        titles.add(getString(R.string.rank_week));
        titles.add(getString(R.string.rank_month));
        titles.add(getString(R.string.rank_city));
        return titles;
    }

    @Override
    public List<Fragment> initFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(CircleRankListFragment.newInstance(TYPE_24_HOURS));
        fragments.add(CircleRankListFragment.newInstance(TYPE_WEEK));
        fragments.add(CircleRankListFragment.newInstance(TYPE_MONTH));
        fragments.add(CircleRankListFragment.newInstance(TYPE_CITY));
        return fragments;
    }

    @Override
    public int getOffsetPage() {
        return 3;
    }

    @Override
    public boolean setUseCenterLoading() {
        return true;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public int getstatusbarAndToolbarHeight() {
        return 0;
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }

    /**
     * The layout must hold every id looked up in initView plus the ViewStub stub_circle_view used
     * by showCircleStub.
     */
    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_circle_rank_viewpager;
    }

    /**
     * If a stub was ever inflated, it is hidden; before any failure stubView is null and only the
     * loading view closes.
     */
    @Override
    public void onDataLoaded() {
        closeLoadingView();

        if (stubView != null) {
            stubView.setVisibility(View.GONE);
        }
    }

    /**
     * An exception and a failure are handled alike: the throwable, message and code are unused,
     * and the stub is shown.
     */
    @Override
    public void onDataLoadedException(Throwable t) {
        closeLoadingView();
        showCircleStub();
    }

    @Override
    public void onDataLoadedFail(String errorMsg, int errorCode) {
        closeLoadingView();
        showCircleStub();
    }

    private void finishActivity(Void aVoid){
        mActivity.finish();
    }

    /**
     * All four canSelect methods apply the same test, a non-null mVpFragment, as the filter ahead
     * of a page switch.
     */
    private Boolean canSelect24Page(Void aVoid) {
        boolean canSelect = mVpFragment != null;
        return canSelect;
    }

    /**
     * setCurrentItem notifies the listener added in initView, which repaints the tabs; selectPage1
     * to selectPage3 work the same way for positions 1 to 3.
     */
    private void selectPage0(Void aVoid) {
        mVpFragment.setCurrentItem(0);
    }

    private Boolean canSelectWeekPage(Void aVoid) {
        boolean canSelect = mVpFragment != null;
        return canSelect;
    }

    private void selectPage1(Void aVoid) {
        mVpFragment.setCurrentItem(1);
    }

    private Boolean canSelectMonthPage(Void aVoid) {
        boolean canSelect = mVpFragment != null;
        return canSelect;
    }

    private void selectPage2(Void aVoid) {
        mVpFragment.setCurrentItem(2);
    }

    private Boolean canSelectCityPage(Void aVoid) {
        boolean canSelect = mVpFragment != null;
        return canSelect;
    }

    private void selectPage3(Void aVoid) {
        mVpFragment.setCurrentItem(3);
    }

    /**
     * A retry reloads the list on page 0 (a circle or a user ranking); its answer closes the
     * loading view again.
     */
    private void refreshFirstList(Void aVoid){
        showLoadingView();
        // Only page 0 is restarted, whichever tab is showing; the instanceof test guards the cast
        // to TSListFragment.
        if (tsViewPagerAdapter.getFragmens().get(0) instanceof TSListFragment) {
            ((TSListFragment) tsViewPagerAdapter.getFragmens().get(0)).startRefrsh();
        }
    }

    /**
     * Each highlight method sets all four tabs. The chosen tab gets the content color on the white
     * shape and the rest get white on the deep theme shape, so no earlier state is left behind.
     */
    private void highlight24HoursTab() {
        tv24.setTextColor(getColor(R.color.important_for_content));
        tv24.setBackgroundResource(R.drawable.shape_bg_circle_white);

        tvWeek.setTextColor(getColor(R.color.white));
        tvWeek.setBackgroundResource(R.drawable.shape_bg_circle_deep_theme);

        tvMonth.setTextColor(getColor(R.color.white));
        tvMonth.setBackgroundResource(R.drawable.shape_bg_circle_deep_theme);

        tvCity.setTextColor(getColor(R.color.white));
        tvCity.setBackgroundResource(R.drawable.shape_bg_circle_deep_theme);
    }

    private void highlightWeekTab() {
        tv24.setTextColor(getColor(R.color.white));
        tv24.setBackgroundResource(R.drawable.shape_bg_circle_deep_theme);

        tvWeek.setTextColor(getColor(R.color.important_for_content));
        tvWeek.setBackgroundResource(R.drawable.shape_bg_circle_white);

        tvMonth.setTextColor(getColor(R.color.white));
        tvMonth.setBackgroundResource(R.drawable.shape_bg_circle_deep_theme);

        tvCity.setTextColor(getColor(R.color.white));
        tvCity.setBackgroundResource(R.drawable.shape_bg_circle_deep_theme);
    }

    private void highlightMonthTab() {
        tv24.setTextColor(getColor(R.color.white));
        tv24.setBackgroundResource(R.drawable.shape_bg_circle_deep_theme);

        tvWeek.setTextColor(getColor(R.color.white));
        tvWeek.setBackgroundResource(R.drawable.shape_bg_circle_deep_theme);

        tvMonth.setTextColor(getColor(R.color.important_for_content));
        tvMonth.setBackgroundResource(R.drawable.shape_bg_circle_white);

        tvCity.setTextColor(getColor(R.color.white));
        tvCity.setBackgroundResource(R.drawable.shape_bg_circle_deep_theme);
    }

    private void highlightCityTab() {
        tv24.setTextColor(getColor(R.color.white));
        tv24.setBackgroundResource(R.drawable.shape_bg_circle_deep_theme);

        tvWeek.setTextColor(getColor(R.color.white));
        tvWeek.setBackgroundResource(R.drawable.shape_bg_circle_deep_theme);

        tvMonth.setTextColor(getColor(R.color.white));
        tvMonth.setBackgroundResource(R.drawable.shape_bg_circle_deep_theme);

        tvCity.setTextColor(getColor(R.color.important_for_content));
        tvCity.setBackgroundResource(R.drawable.shape_bg_circle_white);
    }

    /**
     * A ViewStub can be inflated only once, so the inflated view is kept in stubView and later
     * calls just make it visible again.
     */
    private void showCircleStub() {
        if (stubView == null) {
            stubView = ((ViewStub) mRootView.findViewById(R.id.stub_circle_view)).inflate();
            stubView.setVisibility(View.VISIBLE);
            // The click stream is subscribed only at inflation, so repeated failures never stack
            // listeners; a click shows the loading view and reloads page 0.
            RxView.clicks(stubView)
                    .throttleFirst(1L, TimeUnit.SECONDS)
                    .compose(this.bindToLifecycle())
                    .subscribe(aVoid -> refreshFirstList(aVoid));
        } else {
            stubView.setVisibility(View.VISIBLE);
        }
    }
}
