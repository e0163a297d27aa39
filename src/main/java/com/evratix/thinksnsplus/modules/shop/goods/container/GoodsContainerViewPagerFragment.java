/*
 * Shows a search box above a tab pager whose tabs come from the shop's goods categories. initView
 * injects the repository and wires the cancel and clear buttons. initData then calls
 * loadCategories, which fetches the categories, observes them on the main thread and ties the
 * request to the fragment's lifecycle. On success it calls setupFragments to rebuild the titles.
 * The base starts with no pages, so subclasses add one page per category in setupFragments.
 * mCategories and mTitles carry the data from the fetch to the tabs, and each is cleared before it
 * is refilled.
 */
package com.evratix.thinksnsplus.modules.shop.goods.container;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSViewPagerFragment;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * A pager with one tab per goods category, under a search box. The categories come from the shop;
 * setupFragments puts the pages in once they are there.
 */
public class GoodsContainerViewPagerFragment extends TSViewPagerFragment<IBasePresenter> {
    @Inject
    ShopRepository mShopRepository;

    DeleteEditText mFragmentGoodsSearchEdittext;
    TextView mFragmentGoodsSearchCancle;
    TextView mTvGoodsConainerToolbarLeft;
    TextView mTvGoodsConainerToolbarCenter;
    TextView mTvGoodsConainerToolbarRight;
    ImageView mIvDelete;

    private final List<GoodsCategoriesBean> mCategories = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_goods_container_viewpager_frame;
    }

    @Override
    protected void initView(View rootView) {
        // Injects mShopRepository, which loadCategories needs when initData runs.
        AppApplication.AppComponentHolder.getAppComponent().inject(this);
        super.initView(rootView);
        mTsvToolbar.setAdjustMode(isAdjustMode());
        // Cancel closes the whole activity, not only this fragment.
        mFragmentGoodsSearchCancle.setOnClickListener(v -> mActivity.finish());
        mIvDelete.setOnClickListener(v -> mFragmentGoodsSearchEdittext.setText(""));
    }

    @Override
    protected void initData() {
        loadCategories();
    }

    /**
     * Whether the tabs share the width (else they scroll).
     */
    protected boolean isAdjustMode() {
        return true;
    }

    @Override
    protected List<Fragment> initFragments() {
        // The pager starts with no pages; pages and titles come only once the categories arrive.
        return new ArrayList<>();
    }

    @Override
    protected List<String> initTitles() {
        return mTitles;
    }

    protected List<GoodsCategoriesBean> getCategories() {
        return mCategories;
    }

    protected List<String> getTitles() {
        return mTitles;
    }

    protected DeleteEditText getSearchEditText() {
        return mFragmentGoodsSearchEdittext;
    }

    /**
     * Fetches the categories, then setupFragments.
     */
    protected void loadCategories() {
        mShopRepository.getGoodsCategories()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new BaseSubscribeForV2<List<GoodsCategoriesBean>>() {
                    @Override
                    protected void onSuccess(List<GoodsCategoriesBean> data) {
                        // Clearing first keeps a repeated load from duplicating categories. A null
                        // list gives no tabs, and setupFragments still runs, so the old tabs are
                        // removed.
                        mCategories.clear();
                        if (data != null) {
                            mCategories.addAll(data);
                        }
                        setupFragments();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // A failure reported by the server shows the server's message, while an
                        // exception shows the generic network error text. Neither case changes the
                        // tabs already shown.
                        showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        showSnackErrorMessage(getString(R.string.network_error_frame));
                    }
                });
    }

    /**
     * The categories are there: one tab per category (subclasses add the page of each).
     */
    protected void setupFragments() {
        // Titles follow mCategories in order, one per category; for example, three categories give
        // three tabs. The toolbar and the adapter both get the same titles, and the adapter keeps
        // its current fragment list, which subclasses fill.
        mTitles.clear();
        for (GoodsCategoriesBean category : mCategories) {
            mTitles.add(category.getName());
        }
        mTsvToolbar.notifyDataSetChanged(mTitles);
        tsViewPagerAdapter.bindData(tsViewPagerAdapter.getFragmens(), mTitles.toArray(new String[0]));
    }
}
