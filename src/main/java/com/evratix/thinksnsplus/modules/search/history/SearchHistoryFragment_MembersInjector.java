/*
 * Sets the fragment's mSearchHistoryPresenter field. This happens either from a Provider through
 * injectMembers, or directly through the static injectPresenter, which the search history
 * component calls with a presenter it has just built.
 */
package com.evratix.thinksnsplus.modules.search.history;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchHistoryFragment_MembersInjector implements MembersInjector<SearchHistoryFragment> {
    /**
     * Queried once per injectMembers call, so each injection gets whatever the provider returns at
     * that moment.
     */
    private final Provider<SearchHistoryPresenter> presenterProvider;

    public SearchHistoryFragment_MembersInjector(Provider<SearchHistoryPresenter> searchHistoryPresenterProvider) {
        presenterProvider = searchHistoryPresenterProvider;
    }

    public static MembersInjector<SearchHistoryFragment> create(
            Provider<SearchHistoryPresenter> searchHistoryPresenterProvider) {
        return new SearchHistoryFragment_MembersInjector(searchHistoryPresenterProvider);
    }

    /**
     * Injects the presenter field.
     */
    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.search.history.SearchHistoryFragment.mSearchHistoryPresenter")
    public static void injectPresenter(SearchHistoryFragment instance, SearchHistoryPresenter searchHistoryPresenter) {
        instance.mSearchHistoryPresenter = searchHistoryPresenter;
    }

    @Override
    public void injectMembers(SearchHistoryFragment searchHistoryFragment) {
        // Unlike the component path, the presenter here comes from the provider rather than being
        // built on the spot.
        injectPresenter(searchHistoryFragment, presenterProvider.get());
    }
}
