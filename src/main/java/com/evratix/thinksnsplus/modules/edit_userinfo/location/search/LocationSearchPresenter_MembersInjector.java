/*
 * Fills the injectable fields of a LocationSearchPresenter that already exists, using three
 * providers kept from construction. Each injectMembers call asks every provider for one value, so
 * a provider that does not cache hands out a new object each time. Fields are set from the base
 * class down: the Application first, then the base presenter's method injection, then the base
 * dynamic repository, and last this presenter's own system repository field.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.location.search;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationSearchPresenter_MembersInjector implements MembersInjector<LocationSearchPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<SystemRepository> systemRepositoryProvider;

  public LocationSearchPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<SystemRepository> systemRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.systemRepositoryProvider = systemRepositoryProvider;
  }

  public static MembersInjector<LocationSearchPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<SystemRepository> systemRepositoryProvider) {
    return new LocationSearchPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, systemRepositoryProvider);
  }

  @Override
  public void injectMembers(LocationSearchPresenter instance) {
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectMSystemRepository(instance, systemRepositoryProvider.get());
  }

  /**
   * Public and static so other Dagger code can set this one field without building an injector; it
   * assigns whatever value it is given and does no null check of its own.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.edit_userinfo.location.search.LocationSearchPresenter.mSystemRepository")
  public static void injectMSystemRepository(LocationSearchPresenter instance,
      SystemRepository mSystemRepository) {
    instance.mSystemRepository = mSystemRepository;
  }
}
