/*
 * Sets the injected members of an existing CreateActivitiesPresenter: the Application and the
 * BaseDynamicRepository on its base classes, and its own UpLoadRepository and
 * ActivitiesRepository. injectMembers reads each provider once per call, and the two static
 * setters let the factory and the component assign those fields without a provider. The view is
 * not touched here; it arrives only through the constructor.
 */
package com.evratix.thinksnsplus.modules.activities.create;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CreateActivitiesPresenter_MembersInjector implements MembersInjector<CreateActivitiesPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  private final Provider<UpLoadRepository> upLoadRepositoryProvider;

  private final Provider<ActivitiesRepository> activitiesRepositoryProvider;

  public CreateActivitiesPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider,
      Provider<ActivitiesRepository> activitiesRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
    this.upLoadRepositoryProvider = upLoadRepositoryProvider;
    this.activitiesRepositoryProvider = activitiesRepositoryProvider;
  }

  /**
   * Returns the MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<CreateActivitiesPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider,
      Provider<ActivitiesRepository> activitiesRepositoryProvider) {
    return new CreateActivitiesPresenter_MembersInjector(applicationProvider, dynamicRepositoryProvider, upLoadRepositoryProvider, activitiesRepositoryProvider);
  }

  /**
   * Plain field write, which requires the field to be reachable from this package. null is stored
   * without any check.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.activities.create.CreateActivitiesPresenter.mActivitiesRepository")
  public static void injectMActivitiesRepository(CreateActivitiesPresenter instance,
      ActivitiesRepository mActivitiesRepository) {
    instance.mActivitiesRepository = mActivitiesRepository;
  }

  /**
   * Same as the activities setter but for the upload repository. The two setters are independent
   * and can be called in any order.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.activities.create.CreateActivitiesPresenter.mUpLoadRepository")
  public static void injectMUpLoadRepository(CreateActivitiesPresenter instance,
      UpLoadRepository mUpLoadRepository) {
    instance.mUpLoadRepository = mUpLoadRepository;
  }

  @Override
  public void injectMembers(CreateActivitiesPresenter instance) {
    // The application is set before the base class's method injection runs, so that step can rely
    // on the field already being filled.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
    // The subclass fields come last, upload before activities, matching
    // CreateActivitiesPresenter_Factory.get.
    injectMUpLoadRepository(instance, upLoadRepositoryProvider.get());
    injectMActivitiesRepository(instance, activitiesRepositoryProvider.get());
  }
}
