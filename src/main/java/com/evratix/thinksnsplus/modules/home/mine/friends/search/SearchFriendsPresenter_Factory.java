/*
 * Creates a SearchFriendsPresenter and fills its injected members. get() builds the presenter
 * through its constructor with the view, then applies the same member injections as
 * SearchFriendsPresenter_MembersInjector and reuses that class's static field setter. Each call to
 * get() makes a new presenter, which is why the component wraps this factory in DoubleCheck to
 * keep a single one.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.search;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchFriendsPresenter_Factory implements Factory<SearchFriendsPresenter> {
  private final Provider<SearchFriendsContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  private final Provider<BaseFriendsRepository> friendsRepositoryProvider;

  public SearchFriendsPresenter_Factory(Provider<SearchFriendsContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<BaseFriendsRepository> friendsRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
    this.friendsRepositoryProvider = friendsRepositoryProvider;
  }

  @Override
  public SearchFriendsPresenter get() {
    // The constructor runs before any field injection, so at that point the presenter has not yet
    // received the application or either repository.
    SearchFriendsPresenter instance = newInstance(viewProvider.get());
    // Same order as the member injector: base-class members first, then AppBasePresenter's, then
    // this presenter's own field.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
    SearchFriendsPresenter_MembersInjector.injectMBaseFriendsRepository(instance, friendsRepositoryProvider.get());
    return instance;
  }

  public static SearchFriendsPresenter_Factory create(
      Provider<SearchFriendsContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<BaseFriendsRepository> friendsRepositoryProvider) {
    return new SearchFriendsPresenter_Factory(viewProvider, applicationProvider, dynamicRepositoryProvider, friendsRepositoryProvider);
  }

  /**
   * Lets the presenter be built from the view alone, without any providers.
   */
  public static SearchFriendsPresenter newInstance(SearchFriendsContract.View view) {
    return new SearchFriendsPresenter(view);
  }
}
