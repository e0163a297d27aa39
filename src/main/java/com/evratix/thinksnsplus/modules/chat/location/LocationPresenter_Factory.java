/*
 * Builds a LocationPresenter from three providers. The view goes to the constructor, and then the
 * application and BaseDynamicRepository are injected into inherited members. The injection steps
 * follow the same order as DaggerLocationComponent.injectLocationPresenter. That component calls
 * only the static newInstance and then sets members itself.
 */
package com.evratix.thinksnsplus.modules.chat.location;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationPresenter_Factory implements Factory<LocationPresenter> {
  private final Provider<LocationContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public LocationPresenter_Factory(Provider<LocationContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
  }

  @Override
  public LocationPresenter get() {
    // Every get call asks each provider once, so whether instances are shared depends entirely on
    // the providers.
    LocationPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // injectMethod takes no provided value and runs between the application and repository
    // injections.
    BasePresenter_MembersInjector.injectMethod(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    return instance;
  }

  public static LocationPresenter_Factory create(Provider<LocationContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    return new LocationPresenter_Factory(viewProvider, applicationProvider, baseDynamicRepositoryProvider);
  }

  /**
   * Runs only the constructor and leaves inherited members unset, so callers must inject them
   * afterwards, as DaggerLocationComponent does.
   */
  public static LocationPresenter newInstance(LocationContract.View view) {
    return new LocationPresenter(view);
  }
}
