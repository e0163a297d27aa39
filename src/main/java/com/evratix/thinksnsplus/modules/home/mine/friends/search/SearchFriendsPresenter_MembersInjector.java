/*
 * Fills the injected fields of an existing SearchFriendsPresenter from three providers without
 * constructing it. injectMembers passes the application and the dynamic repository to the
 * base-class injectors and sets the presenter's own mBaseFriendsRepository.
 * SearchFriendsPresenter_Factory reuses the static setter after building the presenter itself, so
 * both paths set that field the same way.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.search;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchFriendsPresenter_MembersInjector implements MembersInjector<SearchFriendsPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  private final Provider<BaseFriendsRepository> friendsRepositoryProvider;

  public SearchFriendsPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<BaseFriendsRepository> friendsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
    this.friendsRepositoryProvider = friendsRepositoryProvider;
  }

  public static MembersInjector<SearchFriendsPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<BaseFriendsRepository> friendsRepositoryProvider) {
    return new SearchFriendsPresenter_MembersInjector(applicationProvider, dynamicRepositoryProvider, friendsRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchFriendsPresenter instance) {
    // Providers are queried at call time, one get() each, and base-class members are set before
    // this class's field; injectSetup takes no dependency and runs between the application and
    // repository steps.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
    injectMBaseFriendsRepository(instance, friendsRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so it must stay non-private and accessible from this package.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.home.mine.friends.search.SearchFriendsPresenter.mBaseFriendsRepository")
  public static void injectMBaseFriendsRepository(SearchFriendsPresenter instance,
      BaseFriendsRepository mBaseFriendsRepository) {
    instance.mBaseFriendsRepository = mBaseFriendsRepository;
  }
}
