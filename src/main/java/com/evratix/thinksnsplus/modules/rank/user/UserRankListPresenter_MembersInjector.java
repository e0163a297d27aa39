/*
 * Fills the injectable members of an already constructed UserRankListPresenter, for instances that
 * Dagger did not create itself. Both providers are read again on each injectMembers call.
 */
package com.evratix.thinksnsplus.modules.rank.user;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class UserRankListPresenter_MembersInjector implements MembersInjector<UserRankListPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> repositoryProvider;

  public UserRankListPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Static entry point; it only stores the two providers and reads neither of them.
   */
  public static MembersInjector<UserRankListPresenter> create(
      Provider<Application> applicationProvider, Provider<BaseDynamicRepository> repositoryProvider) {
    return new UserRankListPresenter_MembersInjector(applicationProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(UserRankListPresenter instance) {
    // Same three steps in the same order as the factory's get(), minus construction: application
    // first, then injected methods, then repository; injecting the same instance twice repeats all
    // three.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, repositoryProvider.get());
  }
}
