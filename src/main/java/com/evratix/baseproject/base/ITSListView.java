package com.evratix.baseproject.base;

import com.evratix.common.mvp.i.IBaseView;

import java.util.List;

/**
 * A list screen as its presenter sees it (TSListFragment implements it).
 */
public interface ITSListView<T, P extends ITSListPresenter<T>> extends IBaseView<P>, IITSListView {

    /**
     * A page came from the network: the first page replaces the list, a later one is appended.
     */
    void onNetResponseSuccess(List<T> data, boolean isLoadMore);

    void onCacheResponseSuccess(List<T> data, boolean isLoadMore);

    void onResponseError(Throwable throwable, boolean isLoadMore);

    List<T> getListDatas();

    void refreshData();

    void refreshData(int index);

    /**
     * Starts a pull-to-refresh as if the user had pulled.
     */
    void startRefrsh();
}
