/*
 * Dagger members injector for SearchUserListFragment. It keeps a single SearchSomeOnePresenter
 * provider, given through the constructor or create(). injectMembers pulls one presenter from the
 * provider and assigns it to the fragment's mSearchSomeOnePresenter field. The static helper lets
 * other generated code perform just that assignment.
 */
package com.evratix.thinksnsplus.modules.search.typelist;

import com.evratix.thinksnsplus.modules.findsomeone.search.name.SearchSomeOnePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchUserListFragment_MembersInjector implements MembersInjector<SearchUserListFragment> {
  private final Provider<SearchSomeOnePresenter> searchSomeOnePresenterProvider;

  public SearchUserListFragment_MembersInjector(
      Provider<SearchSomeOnePresenter> searchSomeOnePresenterProvider) {
    this.searchSomeOnePresenterProvider = searchSomeOnePresenterProvider;
  }

  public static MembersInjector<SearchUserListFragment> create(
      Provider<SearchSomeOnePresenter> searchSomeOnePresenterProvider) {
    return new SearchUserListFragment_MembersInjector(searchSomeOnePresenterProvider);
  }

  @Override
  public void injectMembers(SearchUserListFragment instance) {
    // The provider is asked once per injectMembers call, and the value goes straight into the
    // fragment field through the static helper.
    injectMSearchSomeOnePresenter(instance, searchSomeOnePresenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.search.typelist.SearchUserListFragment.mSearchSomeOnePresenter")
  public static void injectMSearchSomeOnePresenter(SearchUserListFragment instance,
      SearchSomeOnePresenter mSearchSomeOnePresenter) {
    instance.mSearchSomeOnePresenter = mSearchSomeOnePresenter;
  }
}
