/*
 * Provides the data for the search start page. Local history is read from the greenDAO cache,
 * filtered to the view's mode and sorted newest first. Hot search terms and hot questions are
 * fetched from the server through the repository. Both network and cache requests just reload
 * local history, and deletions reload it afterwards so the list reflects the change.
 */
package com.evratix.thinksnsplus.modules.search.history;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.SearchDataBean;
import com.evratix.thinksnsplus.data.beans.SearchHistoryBean;
import com.evratix.thinksnsplus.data.beans.SearchHotBean;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.SearchHistoryRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

/**
 * @Describe 搜索首页：本地的搜索记录（按模式、新的在前），服务器的热门搜索词和热门问答
 */
public class SearchHistoryPresenter extends AppBasePresenter<SearchHistoryContract.View> implements SearchHistoryContract.Presenter {

    /**
     * Field-injected after construction, so it must not be used inside the constructor.
     */
    @Inject
    SearchHistoryRepository mSearchHistoryRepository;

    private final SearchHistoryBeanGreenDaoImpl mSearchHistoryBeanGreenDao;

    @Inject
    public SearchHistoryPresenter(SearchHistoryContract.View rootView, SearchHistoryBeanGreenDaoImpl searchHistoryBeanGreenDao) {
        super(rootView);
        mSearchHistoryBeanGreenDao = searchHistoryBeanGreenDao;
    }

    private SearchHistoryBeanGreenDaoImpl historyDao() {
        return mSearchHistoryBeanGreenDao;
    }

    /**
     * Filters to the view's current mode, then sorts by create time descending: times 100, 300,
     * 200 come out as 300, 200, 100.
     */
    private List<SearchHistoryBean> historyOfMode() {
        List<SearchHistoryBean> histories = new ArrayList<>();
        for (SearchHistoryBean history : historyDao().getMultiDataFromCache()) {
            if (history.getType() == mRootView.getType()) {
                histories.add(history);
            }
        }
        Collections.sort(histories, (a, b) -> Long.compare(b.getCreate_time(), a.getCreate_time()));
        return histories;
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // There is no network list here; a refresh only re-reads local history.
        requestCacheData(maxId, isLoadMore);
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        mRootView.onCacheResponseSuccess(historyOfMode(), isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<SearchHistoryBean> data, boolean isLoadMore) {
        // Returns false and stores nothing; history is only written through the DAO's insert from
        // the search box.
        return false;
    }

    @Override
    public void getSearchData() {
        // The view is only called on success; the subscription is registered so the presenter can
        // release it.
        addSubscrebe(mSearchHistoryRepository.fetchSearchList()
                .subscribe(new BaseSubscribeForV2<SearchDataBean>() {
                    @Override
                    protected void onSuccess(SearchDataBean data) {
                        mRootView.searchSuccess(data);
                    }
                }));
    }

    @Override
    public void getAskList() {
        // Same pattern as getSearchData: hot questions go to the view only on success.
        addSubscrebe(mSearchHistoryRepository.fetchAskList()
                .subscribe(new BaseSubscribeForV2<List<SearchHotBean>>() {
                    @Override
                    protected void onSuccess(List<SearchHotBean> data) {
                        mRootView.askSuccess(data);
                    }
                }));
    }

    @Override
    public void deleteSearchHistory(String query) {
        SearchHistoryBeanGreenDaoImpl dao = historyDao();
        Iterator<SearchHistoryBean> it = historyOfMode().iterator();
        while (it.hasNext()) {
            SearchHistoryBean history = it.next();
            if (query != null && query.equals(history.getContent())) {
                dao.deleteSingleCache(history.getId());
            }
        }
        // Reloads so the view shows the list without the deleted entries.
        requestCacheData(0L, false);
    }

    @Override
    public void deleteHistory() {
        SearchHistoryBeanGreenDaoImpl dao = historyDao();
        // Clears only the current mode, for example the shop history, and leaves entries of other
        // modes in the cache.
        for (SearchHistoryBean history : historyOfMode()) {
            dao.deleteSingleCache(history.getId());
        }
        requestCacheData(0L, false);
    }

    /**
     * 页面显示与否不影响取数据
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }
}
