/*
 * Adapts SearchFriendsPresenterModule.provideView() to a Factory so the component can supply the
 * view on demand; get() delegates to the static helper, which calls the module each time.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SearchFriendsPresenterModule_ProvideSearchFriendsContractViewFactory implements Factory<SearchFriendsContract.View> {
  private final SearchFriendsPresenterModule module;

  public SearchFriendsPresenterModule_ProvideSearchFriendsContractViewFactory(
      SearchFriendsPresenterModule module) {
    this.module = module;
  }

  @Override
  public SearchFriendsContract.View get() {
    return provideSearchFriendsContractView(module);
  }

  public static SearchFriendsPresenterModule_ProvideSearchFriendsContractViewFactory create(
      SearchFriendsPresenterModule module) {
    return new SearchFriendsPresenterModule_ProvideSearchFriendsContractViewFactory(module);
  }

  public static SearchFriendsContract.View provideSearchFriendsContractView(
      SearchFriendsPresenterModule instance) {
    // Throws NullPointerException if the module returns null, for instance when the module was
    // built with a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
