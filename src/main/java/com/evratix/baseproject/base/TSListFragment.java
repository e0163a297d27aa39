package com.evratix.baseproject.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.R;
import com.evratix.baseproject.widget.EmptyView;
import com.evratix.common.utils.recycleviewdecoration.LinearDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * A list screen: pull to refresh reloads the first page, scrolling to the end loads the next one.
 * A page shorter than DEFAULT_PAGE_SIZE is the last. The list is empty -> the empty view shows.
 * <p>
 * The next page starts after {@link #getMaxId(List)}: the max id of the last row when rows are
 * BaseListBeans, else the number of rows loaded (an offset).
 */
public abstract class TSListFragment<P extends ITSListPresenter<T>, T> extends TSFragment<P>
        implements ITSListView<T, P>, OnRefreshListener, OnLoadMoreListener {
    public static final int DEFAULT_PAGE_SIZE = 15;
    public static final Long DEFAULT_PAGE_MAX_ID = 0L;

    protected List<T> mListDatas = new ArrayList<>();
    protected RecyclerView mRvList;
    protected SmartRefreshLayout mRefreshlayout;
    protected EmptyView mEmptyView;
    protected RecyclerView.Adapter mAdapter;
    protected HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    protected Long mMaxId = DEFAULT_PAGE_MAX_ID;
    private boolean mLoaded;

    protected abstract RecyclerView.Adapter getAdapter();

    // ---------------------------------------------------------------- switches (defaults)

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_tslist_frame;
    }

    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    protected float getItemDecorationSpacing() {
        return 0;
    }

    protected RecyclerView.ItemDecoration getItemDecoration() {
        int spacing = (int) (getItemDecorationSpacing() * getResources().getDisplayMetrics().density);
        return new LinearDecoration(0, spacing, 0, 0);
    }

    /**
     * Whether rows are spaced by getItemDecoration.
     */
    protected boolean isDividerEnable() {
        return true;
    }

    /**
     * A view shown below the rows (null for none).
     */
    protected View getFooterView() {
        return null;
    }

    protected boolean sethasFixedSize() {
        return false;
    }

    protected boolean isRefreshEnable() {
        return true;
    }

    protected boolean isLoadingMoreEnable() {
        return true;
    }

    /**
     * Whether the first page is fetched from the network at once (else the cache is asked first).
     */
    protected boolean isNeedRefreshDataWhenComeIn() {
        return false;
    }

    protected boolean isNeedRequestNetDataWhenCacheDataNull() {
        return true;
    }

    /**
     * Whether the data is loaded only once the page becomes visible.
     */
    protected boolean isLayzLoad() {
        return false;
    }

    protected boolean showNoMoreData() {
        return false;
    }

    /**
     * Whether a message is shown instead of the empty view when the list has rows.
     */
    protected boolean showTipNotEmptyView() {
        return true;
    }

    protected boolean emptyViewEnableClick() {
        return true;
    }

    /**
     * Picture of the empty view (0 for the default).
     */
    protected int setEmptView() {
        return 0;
    }

    protected String setEmptViewErrorMsg() {
        return null;
    }

    protected int setListBackColor() {
        return R.color.white_frame;
    }

    protected boolean userActivityDispatchTouchEvent() {
        return false;
    }

    /**
     * Whether a guest stops at the first page: loading more asks him to sign in.
     */
    protected boolean isUseTouristLoadLimit() {
        return true;
    }

    /**
     * Whether an automatic refresh shows the pull animation (else it loads quietly).
     */
    protected boolean isNeedRefreshAnimation() {
        return true;
    }

    /**
     * Colour behind the load-more and no-more-data tip.
     */
    protected void setLoadMorNodataTipBackground(int colorRes) {
        if (mRefreshlayout != null) {
            mRefreshlayout.setPrimaryColorsId(colorRes);
        }
    }

    /**
     * The view at the right of the page's top bar that a floating music window would keep clear of
     * (no such window here).
     */
    protected View getRightViewOfMusicWindow() {
        return null;
    }

    // ---------------------------------------------------------------- set-up

    @Override
    protected void initView(View rootView) {
        mRvList = rootView.findViewById(R.id.swipe_target);
        mRefreshlayout = rootView.findViewById(R.id.refreshlayout);
        mEmptyView = rootView.findViewById(R.id.empty_view);
        if (mRvList != null) {
            mRvList.setBackgroundColor(ContextCompat.getColor(requireContext(), setListBackColor()));
            mRvList.setLayoutManager(getLayoutManager());
            mRvList.setHasFixedSize(sethasFixedSize());
            RecyclerView.ItemDecoration decoration = isDividerEnable() ? getItemDecoration() : null;
            if (decoration != null) {
                mRvList.addItemDecoration(decoration);
            }
            mAdapter = getAdapter();
            mHeaderAndFooterWrapper = new HeaderAndFooterWrapper<>(mAdapter);
            mHeaderAndFooterWrapper.addFootView(getFooterView());
            mRvList.setAdapter(mHeaderAndFooterWrapper);
        }
        if (mRefreshlayout != null) {
            mRefreshlayout.setEnableRefresh(isRefreshEnable());
            mRefreshlayout.setEnableLoadMore(isLoadingMoreEnable());
            mRefreshlayout.setOnRefreshListener(this);
            mRefreshlayout.setOnLoadMoreListener(this);
        }
        if (mEmptyView != null) {
            if (setEmptView() != 0) {
                mEmptyView.setErrorImag(setEmptView());
            }
            if (setEmptViewErrorMsg() != null) {
                mEmptyView.setErrorMessage(setEmptViewErrorMsg());
            }
            mEmptyView.setNeedClickLoadState(emptyViewEnableClick());
            mEmptyView.setOnClickListener(v -> {
                if (emptyViewEnableClick()) {
                    startRefrsh();
                }
            });
            mEmptyView.setErrorType(EmptyView.STATE_HIDE_LAYOUT);
        }
    }

    /**
     * Loads the first page (a lazy page once it is visible). Called when the view is created
     * (unless autoLoadInitData() says no), and again by screens that get their presenter later.
     */
    @Override
    protected void initData() {
        if (!isLayzLoad() || getUserVisibleHint()) {
            loadInitData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isLayzLoad() && mRootView != null) {
            loadInitData();
        }
    }

    /**
     * Once per page, and only with a presenter to ask.
     */
    private void loadInitData() {
        if (mLoaded || mPresenter == null) {
            return;
        }
        mLoaded = true;
        if (isNeedRefreshDataWhenComeIn()) {
            startRefrsh();
        } else {
            requestCacheData(DEFAULT_PAGE_MAX_ID, false);
        }
    }

    protected void requestCacheData(Long maxId, boolean isLoadMore) {
        if (mPresenter != null) {
            mPresenter.requestCacheData(maxId, isLoadMore);
        }
    }

    protected void requestNetData(Long maxId, boolean isLoadMore) {
        if (mPresenter != null) {
            mPresenter.requestNetData(maxId, isLoadMore);
        }
    }

    // ---------------------------------------------------------------- refresh and load-more

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mMaxId = DEFAULT_PAGE_MAX_ID;
        if (mRefreshlayout != null) {
            mRefreshlayout.setNoMoreData(false);
        }
        requestNetData(mMaxId, false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (isUseTouristLoadLimit() && mPresenter instanceof IBaseTouristPresenter
                && ((IBaseTouristPresenter) mPresenter).handleTouristControl()) {
            hideRefreshState(true, false);
            return;
        }
        requestNetData(mMaxId, true);
    }

    @Override
    public void startRefrsh() {
        autoRefresh(0);
    }

    /**
     * Refreshes as if the user had pulled, after {@code delayed} ms.
     */
    protected void autoRefresh(int delayed) {
        if (mRefreshlayout != null && isRefreshEnable() && isNeedRefreshAnimation()) {
            mRefreshlayout.autoRefresh(delayed);
        } else {
            onRefresh(mRefreshlayout);
        }
    }

    /**
     * Ends the refresh or load-more animation.
     */
    protected void hideRefreshState(boolean isLoadMore, boolean isSuccess) {
        if (mRefreshlayout == null) {
            return;
        }
        if (isLoadMore) {
            mRefreshlayout.finishLoadMore(isSuccess);
        } else {
            mRefreshlayout.finishRefresh(isSuccess);
        }
    }

    // ---------------------------------------------------------------- results from the presenter

    @Override
    public void onCacheResponseSuccess(List<T> data, boolean isLoadMore) {
        if ((data == null || data.isEmpty()) && !isLoadMore) {
            if (isNeedRequestNetDataWhenCacheDataNull()) {
                startRefrsh();
            } else {
                showPage(data, false);
            }
            return;
        }
        showPage(data, isLoadMore);
    }

    @Override
    public void onNetResponseSuccess(List<T> data, boolean isLoadMore) {
        hideRefreshState(isLoadMore, true);
        if (!isLoadMore && (data == null || data.isEmpty())) {
            refreshNoDataShowTip();
        }
        showPage(data, isLoadMore);
        if (data == null || data.size() < DEFAULT_PAGE_SIZE) {
            if (mRefreshlayout != null) {
                mRefreshlayout.setNoMoreData(true);
                if (!showNoMoreData()) {
                    mRefreshlayout.setEnableLoadMore(false);
                }
            }
        } else if (mRefreshlayout != null) {
            mRefreshlayout.setEnableLoadMore(isLoadingMoreEnable());
        }
    }

    /**
     * A refresh from the server brought no data; the no-data state is shown after this.
     */
    protected void refreshNoDataShowTip() {
    }

    private void showPage(List<T> data, boolean isLoadMore) {
        if (!isLoadMore) {
            mListDatas.clear();
        }
        if (data != null) {
            mListDatas.addAll(data);
        }
        if (!mListDatas.isEmpty()) {
            mMaxId = getMaxId(mListDatas);
        }
        refreshData();
        setEmptyViewVisiable(mListDatas.isEmpty());
        if (mEmptyView != null && mListDatas.isEmpty()) {
            mEmptyView.setErrorType(EmptyView.STATE_NODATA);
        }
    }

    @Override
    public void onResponseError(Throwable throwable, boolean isLoadMore) {
        hideRefreshState(isLoadMore, false);
        if (!isLoadMore && mListDatas.isEmpty() && mEmptyView != null) {
            setEmptyViewVisiable(true);
            mEmptyView.setErrorType(EmptyView.STATE_NETWORK_ERROR);
        } else if (throwable != null && showTipNotEmptyView()) {
            showSnackErrorMessage(getString(R.string.load_error_frame));
        }
    }

    /**
     * Where the next page starts: the max id of the last row when it is a BaseListBean, else the
     * number of rows.
     */
    protected Long getMaxId(List<T> data) {
        T last = data.get(data.size() - 1);
        if (last instanceof BaseListBean) {
            return ((BaseListBean) last).getMaxId();
        }
        return (long) data.size();
    }

    protected void setEmptyViewVisiable(boolean show) {
        if (mEmptyView != null) {
            mEmptyView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public List<T> getListDatas() {
        return mListDatas;
    }

    @Override
    public void refreshData() {
        if (mHeaderAndFooterWrapper != null) {
            mHeaderAndFooterWrapper.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshData(int index) {
        if (mHeaderAndFooterWrapper != null) {
            mHeaderAndFooterWrapper.notifyItemChanged(index + mHeaderAndFooterWrapper.getHeadersCount());
        }
    }
}
