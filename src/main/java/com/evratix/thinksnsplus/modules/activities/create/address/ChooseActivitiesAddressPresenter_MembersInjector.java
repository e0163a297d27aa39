/*
 * Fills the injectable members of an already built ChooseActivitiesAddressPresenter in the same
 * order the factory uses: the Application first, then the base method hook, then the dynamic
 * repository. Every step delegates to the base-class injectors, because this presenter adds no
 * injected field of its own.
 */
package com.evratix.thinksnsplus.modules.activities.create.address;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class ChooseActivitiesAddressPresenter_MembersInjector implements MembersInjector<ChooseActivitiesAddressPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public ChooseActivitiesAddressPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(ChooseActivitiesAddressPresenter instance) {
    // Each injectMembers call pulls new values from the providers, so injecting the same presenter
    // twice replaces the Application and repository it held with whatever the providers return
    // then.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
  }

  public static MembersInjector<ChooseActivitiesAddressPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    return new ChooseActivitiesAddressPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider);
  }
}
