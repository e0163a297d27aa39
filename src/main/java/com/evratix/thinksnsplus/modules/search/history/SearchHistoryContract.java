/*
 * Defines the two sides of the search history screen: a list view of stored history entries that
 * also receives hot search data and hot questions, and a presenter that loads those and deletes
 * history.
 */
package com.evratix.thinksnsplus.modules.search.history;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.SearchDataBean;
import com.evratix.thinksnsplus.data.beans.SearchHistoryBean;
import com.evratix.thinksnsplus.data.beans.SearchHotBean;

import java.util.List;

public interface SearchHistoryContract {
    interface View extends ITSListView<SearchHistoryBean, Presenter> {
        void searchSuccess(SearchDataBean data);

        void askSuccess(List<SearchHotBean> list);

        int getType();
    }

    interface Presenter extends ITSListPresenter<SearchHistoryBean> {
        void getSearchData();

        void getAskList();

        /**
         * Takes the entry's content text, which the fragment passes on a long press; deleteHistory
         * is what the clear button calls.
         */
        void deleteSearchHistory(String query);

        void deleteHistory();
    }
}
