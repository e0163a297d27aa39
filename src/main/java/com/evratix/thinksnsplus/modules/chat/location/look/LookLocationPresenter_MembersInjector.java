/*
 * Fills an already built location presenter with its application, a setup step and a repository,
 * leaving its constructor view alone.
 */
package com.evratix.thinksnsplus.modules.chat.location.look;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class LookLocationPresenter_MembersInjector implements MembersInjector<LookLocationPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public LookLocationPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(LookLocationPresenter instance) {
    // Providers are read on every injectMembers call, so calling it twice on one presenter sets
    // new values and runs the setup step again.
    BasePresenter_MembersInjector.injectMApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
  }

  public static MembersInjector<LookLocationPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    return new LookLocationPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider);
  }
}
