/*
 * Supplies the search history View from SearchHistoryPresenterModule. The search history component
 * calls the static provideView directly, and get calls it on the module held here.
 */
package com.evratix.thinksnsplus.modules.search.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class  SearchHistoryPresenterModule_ProvideSearchHistoryContractViewFactory implements Factory<SearchHistoryContract.View> {
    private final SearchHistoryPresenterModule module;

    public SearchHistoryPresenterModule_ProvideSearchHistoryContractViewFactory(
            SearchHistoryPresenterModule searchHistoryPresenterModule) {
        module = searchHistoryPresenterModule;
    }

    public static SearchHistoryPresenterModule_ProvideSearchHistoryContractViewFactory create(
            SearchHistoryPresenterModule searchHistoryPresenterModule) {
        return new SearchHistoryPresenterModule_ProvideSearchHistoryContractViewFactory(searchHistoryPresenterModule);
    }

    public static SearchHistoryContract.View provideView(SearchHistoryPresenterModule searchHistoryPresenterModule) {
        // Throws NullPointerException if the module returns a null view, so a null View never
        // reaches the presenter.
        return Preconditions.checkNotNullFromProvides(searchHistoryPresenterModule.provideSearchHistoryContractView());
    }

    @Override
    public SearchHistoryContract.View get() {
        // Asks the module again on each get, with no caching.
        return provideView(module);
    }
}
