/*
 * Dagger module that supplies the SearchHistoryContract.View it was built with to
 * SearchHistoryComponent.
 */
package com.evratix.thinksnsplus.modules.search.history;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchHistoryPresenterModule {
    private final SearchHistoryContract.View mView;

    public SearchHistoryPresenterModule(SearchHistoryContract.View view) {
        mView = view;
    }

    @Provides
    SearchHistoryContract.View provideSearchHistoryContractView() {
        return mView;
    }
}
