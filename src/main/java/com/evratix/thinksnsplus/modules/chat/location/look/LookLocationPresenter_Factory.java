/*
 * Builds a fully injected location presenter from three providers: the view goes to the
 * constructor, then the application and the repository are set as members. newInstance returns a
 * bare presenter for callers that set members themselves, as the component does.
 */
package com.evratix.thinksnsplus.modules.chat.location.look;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LookLocationPresenter_Factory implements Factory<LookLocationPresenter> {
  private final Provider<LookLocationContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public LookLocationPresenter_Factory(
      Provider<LookLocationContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
  }

  @Override
  public LookLocationPresenter get() {
    // Each get call asks every provider again, so whether presenters share an application or
    // repository depends on what those providers return.
    LookLocationPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectMApplication(instance, applicationProvider.get());
    // The setup step runs after the application is set and before the repository, the same order
    // the members injector uses.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    return instance;
  }

  public static LookLocationPresenter_Factory create(
      Provider<LookLocationContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    return new LookLocationPresenter_Factory(viewProvider, applicationProvider, baseDynamicRepositoryProvider);
  }

  public static LookLocationPresenter newInstance(LookLocationContract.View view) {
    return new LookLocationPresenter(view);
  }
}
