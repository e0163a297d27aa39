/*
 * Shows one bill list tab inside a CoinsFragment, with the bill type set by the newInstance
 * argument. Loading is lazy and is not started automatically. loadData runs Dagger injection on
 * the IO scheduler, which makes this fragment the view of a new detail presenter. On completion it
 * switches to the main thread and posts initData to the view. hideRefreshState also ends the
 * parent CoinsFragment's refresh. It turns off pull-down refresh once no more data remains.
 */
package com.evratix.thinksnsplus.modules.wallet.coins;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.wallet.coins.v2.CoinsFragment;
import com.evratix.thinksnsplus.modules.wallet.integration.detail.DaggerIntegrationDetailComponent;
import com.evratix.thinksnsplus.modules.wallet.integration.detail.IntegrationDetailListFragment;
import com.evratix.thinksnsplus.modules.wallet.integration.detail.IntegrationDetailPresenterModule;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MineCoinsBilllistFragment extends IntegrationDetailListFragment implements CoinsFragment.RefreshListener {

    public static final String ARG_TYPE = "type";
    private static void refreshFragment(MineCoinsBilllistFragment fragment) {
        fragment.initData();
    }

    private void loadDataInBackground(Subscriber subscriber){
        // Each loadData call builds a new component and injects again, which replaces the
        // presenter with one bound to this fragment.
        DaggerIntegrationDetailComponent.builder().appComponent(AppApplication.AppComponentHolder.getAppComponent()).presenterModule(new IntegrationDetailPresenterModule(this)).build().inject(this);
        // Completion is the only signal sent, and no value is emitted. The outer subscriber reacts
        // only in onCompleted.
        subscriber.onCompleted();
    }

    public static MineCoinsBilllistFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_TYPE, type);
        MineCoinsBilllistFragment integrationDetailFragment = new MineCoinsBilllistFragment();
        integrationDetailFragment.setArguments(bundle);
        return integrationDetailFragment;
    }

    @Override
    public void loadData(){
        Observable.create((Observable.OnSubscribe<String>) subscriber -> loadDataInBackground(subscriber))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber<Object>() {
            @Override
            public void onCompleted() {
                try {
                    // getView() is null once the view is destroyed. The resulting
                    // NullPointerException is swallowed, so the refresh is silently skipped.
                    // Posting runs initData on the view's message queue, after the current work.
                    getView().post(this::runRefresh);
                } catch (NullPointerException ignore){
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(Object o) {
                
            }

            private void runRefresh() {
                MineCoinsBilllistFragment.refreshFragment(MineCoinsBilllistFragment.this);
            }
        });
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean showToolBarDivider() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public void setCenterText(@Nullable String title) {

    }

    @Nullable
    @Override
    public Integer getBillType() {
        // Without arguments, the parent's bill type is used. Otherwise the stored type is
        // returned, and 0 is the fallback when the key is absent. For example, newInstance(-1)
        // yields -1.
        if (getArguments() == null) {
            return super.getBillType();
        }
        return getArguments().getInt(ARG_TYPE, 0);
    }

    @Override
    public void hideRefreshState(boolean hasMoreData,boolean isRefresh) {
        super.hideRefreshState(hasMoreData,isRefresh);
        Fragment coinsFragment = getParentFragment();
        if (coinsFragment instanceof CoinsFragment) {
            ((CoinsFragment) coinsFragment).finishRefresh();
        }
        // Once a load reports no more data, pull-down refresh is disabled. Nothing in this class
        // turns it back on.
        if(!hasMoreData){
            mRefreshlayout.setEnableRefresh(false);//下滑刷新不可用
        }
    }

    @Override
    public void initView(@NotNull View rootView) {
        super.initView(rootView);
        mTvRule.setVisibility(View.GONE);
    }

    @Override
    public boolean autoLoadInitData() {
        return false;
    }

    @Override
    public boolean isLayzLoad() {
        return true;
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }

    @Override
    public void onRefresh() {
        // The no-argument refresh from CoinsFragment.RefreshListener is forwarded to the inherited
        // onRefresh overload with a null argument.
        onRefresh(null);
    }
}
