package com.evratix.baseproject.base;

import java.util.List;

/**
 * Presenter of a list screen (TSListFragment): loads a page from the network or the cache.
 */
public interface ITSListPresenter<T> extends IBaseTouristPresenter {

    /**
     * @param maxId      the id (or offset) after which the next page starts; DEFAULT_PAGE_MAX_ID
     *                   for the first page
     * @param isLoadMore false for a refresh, true for the next page
     */
    void requestNetData(Long maxId, boolean isLoadMore);

    void requestCacheData(Long maxId, boolean isLoadMore);

    /**
     * Stores a page that came from the network; returns whether it was stored.
     */
    boolean insertOrUpdateData(List<T> data, boolean isLoadMore);

    void setUserVisibleHint(boolean isVisibleToUser);
}
