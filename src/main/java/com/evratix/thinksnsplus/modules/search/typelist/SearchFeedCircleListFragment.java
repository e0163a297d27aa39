/*
 * Circle search results list that takes its keyword from the search screen and delays loading
 * until its presenter exists. initView builds the Dagger component on a computation thread. When
 * injection completes, initData runs on the main thread. If a keyword arrived before then,
 * initData starts a refresh. Later keyword changes from onEditChanged refresh the list. Each
 * successful response recolours the container and reports the current keyword to an optional
 * success listener.
 */
package com.evratix.thinksnsplus.modules.search.typelist;

import android.os.Bundle;
import android.view.View;

import com.evratix.common.utils.SkinUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.modules.circle.search.DaggerSearchCircleComponent;
import com.evratix.thinksnsplus.modules.circle.search.SearchCircleFragment;
import com.evratix.thinksnsplus.modules.circle.search.SearchCirclePresenter;
import com.evratix.thinksnsplus.modules.circle.search.SearchCirclePresenterModule;
import com.evratix.thinksnsplus.modules.search.ISearchListener;
import com.evratix.thinksnsplus.modules.search.ISearchSuceesListener;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Emitter;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchFeedCircleListFragment extends SearchCircleFragment implements ISearchListener {

    /**
     * A static forwarder the injection subscriber uses to call the protected initData on this
     * fragment.
     */
    public static void triggerInitData(SearchFeedCircleListFragment instance) {
        instance.initData();
    }

    @Inject
    public SearchCirclePresenter mSearchCirclePresenter;

    // Runs the Dagger injection off the main thread, then signals completion
    private void injectAndComplete(Emitter emitter) {
        // Building the component joins the app-wide component with a module that wraps this
        // fragment. inject() then sets mSearchCirclePresenter, and it runs on whatever thread the
        // Observable subscribes on.
        DaggerSearchCircleComponent.builder().appComponent(((AppApplication.AppComponentHolder.getAppComponent())))
                .searchCirclePresenterModule(new SearchCirclePresenterModule(this))
                .build()
                .inject(SearchFeedCircleListFragment.this);
        // Completion is the only signal sent. The subscriber reacts to it by running initData on
        // the main thread.
        emitter.onCompleted();
    }

    /**
     * Arguments are set to an empty Bundle, so the fragment carries no construction-time
     * parameters.
     */
    public static SearchFeedCircleListFragment newInstance() {
        Bundle bundle = new Bundle();
        SearchFeedCircleListFragment fragment = new SearchFeedCircleListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private ISearchSuceesListener searchSuccessListener;
    /**
     * Holds the last keyword received. It stays null until the first onEditChanged call.
     */
    private String keyWords;

    public void setSearchSuccessListener(ISearchSuceesListener searchSuccessListener) {
        this.searchSuccessListener = searchSuccessListener;
    }

    @Override
    public String getSearchKeyWords() {
        return keyWords;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // No item is ever emitted, so the backpressure mode has no effect and onNext stays empty.
        // If injection throws, onError only prints the trace and initData never runs.
        Observable.create(emitter -> injectAndComplete(emitter), Emitter.BackpressureMode.LATEST)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        SearchFeedCircleListFragment.triggerInitData(SearchFeedCircleListFragment.this);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });
    }

    @Override
    public boolean isDividerEnable() {
        return false;
    }

    /**
     * Runs once the presenter is injected; a keyword that came before it is searched now.
     */
    @Override
    protected void initData() {
        super.initData();
        // For example, if onEditChanged("abc") arrived while injection was still running, keyWords
        // is "abc" here and the search runs now. With no keyword yet, nothing loads.
        if (keyWords != null) {
            onRefresh(mRefreshlayout);
        }
    }

    @Override
    public boolean autoLoadInitData() {
        return false;
    }

    @Override
    public boolean isRefreshEnable() {
        return true;
    }

    @Override
    public boolean showTipNotEmptyView() {
        return false;
    }

    /**
     * Left empty, so this list never shows cached results.
     */
    @Override
    public void requestCacheData(Long max_id, boolean isLoadMore) {

    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }

    @Override
    public void onEditChanged(String key) {
        // Repeating the current keyword does nothing. For example, "abc" followed by "abc" causes
        // no second request.
        if (key.equals(keyWords)) {
            return;
        }
        keyWords = key;

        // If the refresh layout is already opening, onRefresh is called directly so the new
        // keyword is fetched. Otherwise autoRefresh starts a new refresh.
        if (mRefreshlayout.getState().isOpening) {
            onRefresh(mRefreshlayout);
        } else {
            mRefreshlayout.autoRefresh();
        }
    }

    @Override
    public void onNetResponseSuccess(@NotNull List<CircleListBean> data, boolean isLoadMore) {
        super.onNetResponseSuccess(data, isLoadMore);
        // An empty result makes the container transparent, and any result makes it white.
        if (data.isEmpty()) {
            mLlFragmentSearch.setBackgroundColor(SkinUtils.getColor(R.color.transparent));
        } else {
            mLlFragmentSearch.setBackgroundColor(SkinUtils.getColor(R.color.white));
        }

        // The listener is optional and gets the keyword that this response belongs to.
        if (searchSuccessListener != null) {
            searchSuccessListener.onSearchSucees(getSearchKeyWords());
        }
    }
}
