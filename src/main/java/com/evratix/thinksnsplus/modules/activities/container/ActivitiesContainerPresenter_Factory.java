/*
 * Builds a ready ActivitiesContainerPresenter from four providers: the view, the Application, the
 * BaseDynamicRepository and the ActivitiesRepository. get passes the view to the constructor and
 * then sets the remaining three through the members injectors, so the presenter is complete when
 * it is returned. Each get call reads every provider once and returns a new presenter.
 */
package com.evratix.thinksnsplus.modules.activities.container;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ActivitiesContainerPresenter_Factory implements Factory<ActivitiesContainerPresenter> {
  private final Provider<ActivitiesMainContract.ContainerView> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  private final Provider<ActivitiesRepository> activitiesRepositoryProvider;

  public ActivitiesContainerPresenter_Factory(
      Provider<ActivitiesMainContract.ContainerView> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<ActivitiesRepository> activitiesRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
    this.activitiesRepositoryProvider = activitiesRepositoryProvider;
  }

  public static ActivitiesContainerPresenter_Factory create(
      Provider<ActivitiesMainContract.ContainerView> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<ActivitiesRepository> activitiesRepositoryProvider) {
    return new ActivitiesContainerPresenter_Factory(viewProvider, applicationProvider, dynamicRepositoryProvider, activitiesRepositoryProvider);
  }

  /**
   * Runs only the constructor. The injected fields stay unset until the caller runs the members
   * injectors, as get does.
   */
  public static ActivitiesContainerPresenter newInstance(
      ActivitiesMainContract.ContainerView view) {
    return new ActivitiesContainerPresenter(view);
  }

  @Override
  public ActivitiesContainerPresenter get() {
    // The view is read first because the constructor needs it. The other providers are read only
    // after the instance exists.
    ActivitiesContainerPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Runs after the application is set and before the repositories, matching the order used by
    // the members injector in this package.
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
    // The subclass field is filled last, after every base presenter member.
    ActivitiesContainerPresenter_MembersInjector.injectMActivitiesRepository(instance, activitiesRepositoryProvider.get());
    return instance;
  }
}
