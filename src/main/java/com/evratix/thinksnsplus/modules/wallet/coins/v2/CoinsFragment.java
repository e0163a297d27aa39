/*
 * Extends the mine-coins page with a third page for the points shop and injects its own
 * MineIntegrationPresenter in onCreate. As a home page it hides the toolbar's left button. After
 * the first resume, each return asks the current page to refresh if it implements RefreshListener
 * and turns loading on. finishRefresh or hideRefreshing turns loading off again.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.v2;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.shop.goods.list.exchange.ExchangeGoodsListFragment;
import com.evratix.thinksnsplus.modules.wallet.coins.DaggerMineCoinsComponent;
import com.evratix.thinksnsplus.modules.wallet.coins.MineCoinsFragment;
import com.evratix.thinksnsplus.modules.wallet.coins.MineCoinsPresenterModule;
import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * @Describe 我的积分（MineCoinsActivity 的页面）：我的积分页，注入自己，回到页面时连当前的明细一起刷新
 */
public class CoinsFragment extends MineCoinsFragment {

    /**
     * Argument key for the home-page flag set by newInstance.
     */
    private static final String BUNDLE_IS_HOME_PAGE = "is_home_page";

    @Inject
    public MineIntegrationPresenter mineIntegrationPresenter;
    /**
     * Stays false until the first onResume finishes, so the initial display does not start a
     * refresh on top of the page's own first load.
     */
    private boolean mShown;

    /**
     * 明细页：父页面要刷新时调用
     */
    public interface RefreshListener {
        /**
         * Implemented by child pages that can reload when this page comes back into view.
         */
        void onRefresh();
    }

    /**
     * @param isHomePage 作为首页的一页时没有返回
     */
    public static CoinsFragment newInstance(boolean isHomePage) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(BUNDLE_IS_HOME_PAGE, isHomePage);
        CoinsFragment fragment = new CoinsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every onCreate, after super.onCreate, with this fragment as the view in
        // MineCoinsPresenterModule.
        DaggerMineCoinsComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new MineCoinsPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // A missing argument bundle or a false flag keeps the left button visible.
        if (getArguments() != null && getArguments().getBoolean(BUNDLE_IS_HOME_PAGE)) {
            mTvToolbarLeft.setVisibility(View.GONE);
        }
    }

    /**
     * 明细之后是积分商城：可兑换的商品
     */
    @Override
    public List<Fragment> initFragments() {
        // Appends to the base list, so the shop is the last page; initTitles appends its title at
        // the same position to keep tabs and pages matched.
        List<Fragment> pages = super.initFragments();
        pages.add(ExchangeGoodsListFragment.Companion.newInstance());
        return pages;
    }

    /**
     * 三页都先建好：积分商城一显示就要打开网页
     */
    @Override
    protected int getOffsetPage() {
        return 2;
    }

    @Override
    public List<String> initTitles() {
        List<String> titles = super.initTitles();
        titles.add(getString(R.string.integration_shop));
        return titles;
    }

    @Override
    public void onResume() {
        super.onResume();
        Fragment page = getCurrentFragment();
        // Skips the first resume and any page that cannot refresh; otherwise loading is shown
        // until finishRefresh turns it off.
        if (mShown && page instanceof RefreshListener) {
            handleLoading(true);
            ((RefreshListener) page).onRefresh();
        }
        // Set after the check, so only resumes after the first one refresh.
        mShown = true;
    }

    /**
     * 明细刷新完了
     */
    public void finishRefresh() {
        handleLoading(false);
    }

    public void hideRefreshing() {
        // Delegates to finishRefresh, so both names end the loading state.
        finishRefresh();
    }
}
