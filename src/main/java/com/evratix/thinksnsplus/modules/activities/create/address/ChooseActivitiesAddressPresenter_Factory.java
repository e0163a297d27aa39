/*
 * Builds ChooseActivitiesAddressPresenter instances for Dagger. get() constructs one from the
 * current view, stores the Application, runs the base presenter's method-injection hook, and then
 * sets the dynamic repository. Each get() draws fresh values from all three providers and returns
 * a new presenter, because nothing is cached here.
 */
package com.evratix.thinksnsplus.modules.activities.create.address;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ChooseActivitiesAddressPresenter_Factory implements Factory<ChooseActivitiesAddressPresenter> {
  private final Provider<ChooseActivitiesAddressContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public ChooseActivitiesAddressPresenter_Factory(Provider<ChooseActivitiesAddressContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
  }

  @Override
  public ChooseActivitiesAddressPresenter get() {
    // Only the view is a constructor argument; the Application and repository are set after
    // construction, so the presenter's constructor cannot use them.
    ChooseActivitiesAddressPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // injectMethods runs after the Application is stored but before the repository is set, so any
    // method it calls sees the first and not yet the second.
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    return instance;
  }

  public static ChooseActivitiesAddressPresenter_Factory create(
      Provider<ChooseActivitiesAddressContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    return new ChooseActivitiesAddressPresenter_Factory(viewProvider, applicationProvider, baseDynamicRepositoryProvider);
  }

  /**
   * Construction only: a caller that uses this directly, as DaggerChooseActivitiesAddressComponent
   * does, must perform the member injection itself.
   */
  public static ChooseActivitiesAddressPresenter newInstance(ChooseActivitiesAddressContract.View view) {
    return new ChooseActivitiesAddressPresenter(view);
  }
}
