/*
 * Keeps the search view given at construction and returns it wherever SearchSomeOneContract.View
 * is needed, as in SearchSomeOnePresenter's constructor.
 */
package com.evratix.thinksnsplus.modules.findsomeone.search.name;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchSomeOnePresenterModule {
    private final SearchSomeOneContract.View mView;

    public SearchSomeOnePresenterModule(SearchSomeOneContract.View view) {
        mView = view;
    }

    @Provides
    public SearchSomeOneContract.View provideSearchSomeOneContractView() {
        return mView;
    }
}
