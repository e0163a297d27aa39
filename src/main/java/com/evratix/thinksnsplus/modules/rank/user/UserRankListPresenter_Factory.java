/*
 * Creates UserRankListPresenter objects for Dagger by calling the one-argument constructor with
 * the view, then filling the application and repository members through the shared base-class
 * injectors. get() reads each provider once per call, so every call yields a separately built
 * presenter; create() only stores the three providers.
 */
package com.evratix.thinksnsplus.modules.rank.user;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UserRankListPresenter_Factory implements Factory<UserRankListPresenter> {
  private final Provider<UserRankListContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> repositoryProvider;

  public UserRankListPresenter_Factory(Provider<UserRankListContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserRankListPresenter get() {
    // Constructor injection comes first because the three member steps below need an existing
    // instance; they then run in a fixed order: application, injected methods, then repository.
    UserRankListPresenter presenter = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(presenter, applicationProvider.get());
    BasePresenter_MembersInjector.injectMethods(presenter);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(presenter, repositoryProvider.get());
    return presenter;
  }

  public static UserRankListPresenter_Factory create(
      Provider<UserRankListContract.View> viewProvider, Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider) {
    return new UserRankListPresenter_Factory(viewProvider, applicationProvider, repositoryProvider);
  }

  /**
   * Runs only the constructor, so a presenter from here has no application or repository until a
   * members injector is applied to it.
   */
  public static UserRankListPresenter newInstance(UserRankListContract.View view) {
    return new UserRankListPresenter(view);
  }
}
