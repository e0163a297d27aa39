/*
 * Dagger members injector for SearchFeedCircleListFragment. It keeps one SearchCirclePresenter
 * provider, given through the constructor or create(). On each injectMembers call it takes one
 * presenter from the provider and writes it into the fragment's public field. The static inject
 * method lets other generated code set that field directly.
 */
package com.evratix.thinksnsplus.modules.search.typelist;

import com.evratix.thinksnsplus.modules.circle.search.SearchCirclePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchFeedCircleListFragment_MembersInjector implements MembersInjector<SearchFeedCircleListFragment> {
  private final Provider<SearchCirclePresenter> searchCirclePresenterProvider;

  public SearchFeedCircleListFragment_MembersInjector(
      Provider<SearchCirclePresenter> searchCirclePresenterProvider) {
    this.searchCirclePresenterProvider = searchCirclePresenterProvider;
  }

  public static MembersInjector<SearchFeedCircleListFragment> create(
      Provider<SearchCirclePresenter> searchCirclePresenterProvider) {
    return new SearchFeedCircleListFragment_MembersInjector(searchCirclePresenterProvider);
  }

  @Override
  public void injectMembers(SearchFeedCircleListFragment instance) {
    // get() is called once per injection, so the fragment receives whatever presenter the provider
    // returns at that moment.
    injectMSearchCirclePresenter(instance, searchCirclePresenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.search.typelist.SearchFeedCircleListFragment.mSearchCirclePresenter")
  public static void injectMSearchCirclePresenter(SearchFeedCircleListFragment instance,
      SearchCirclePresenter mSearchCirclePresenter) {
    instance.mSearchCirclePresenter = mSearchCirclePresenter;
  }
}
