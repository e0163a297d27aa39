/*
 * Fills the members of a presenter that is already built: it sets the application, runs the setup
 * injection, then sets the dynamic repository, reading each provider when called.
 */
package com.evratix.thinksnsplus.modules.chat.location.look.newui;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class LookLocationNewuiPresenter_MembersInjector implements MembersInjector<LookLocationNewuiPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  public LookLocationNewuiPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
  }

  /**
   * Returns a fresh injector around the given providers; no instance is shared between calls.
   */
  public static MembersInjector<LookLocationNewuiPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider) {
    return new LookLocationNewuiPresenter_MembersInjector(applicationProvider, dynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(LookLocationNewuiPresenter instance) {
    // The order matches the component and the factory, so a presenter injected by any of them ends
    // in the same state.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
  }
}
