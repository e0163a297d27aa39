/*
 * Builds a fully injected presenter on each get call. The view from its provider goes into the
 * constructor, then the application, the setup call and the dynamic repository are applied in the
 * same order the component uses.
 */
package com.evratix.thinksnsplus.modules.chat.location.look.newui;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LookLocationNewuiPresenter_Factory implements Factory<LookLocationNewuiPresenter> {
  /**
   * Each provider is read once per get call, so every presenter receives whatever its providers
   * return at that moment.
   */
  private final Provider<LookLocationNewuiContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  public LookLocationNewuiPresenter_Factory(Provider<LookLocationNewuiContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
  }

  @Override
  public LookLocationNewuiPresenter get() {
    // The constructor runs first because member injection needs an existing instance.
    LookLocationNewuiPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
    return instance;
  }

  public static LookLocationNewuiPresenter_Factory create(
      Provider<LookLocationNewuiContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider) {
    return new LookLocationNewuiPresenter_Factory(viewProvider, applicationProvider, dynamicRepositoryProvider);
  }

  /**
   * Static entry point used by the component, which then applies the members itself instead of
   * calling get.
   */
  public static LookLocationNewuiPresenter newInstance(LookLocationNewuiContract.View view) {
    return new LookLocationNewuiPresenter(view);
  }
}
