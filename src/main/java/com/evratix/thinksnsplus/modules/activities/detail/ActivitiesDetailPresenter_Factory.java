/*
 * Creates ActivitiesDetailPresenter instances for Dagger. get() constructs one from the view
 * provider and then sets the Application, runs the base method hook, sets the dynamic repository,
 * and last sets the activities repository. The first three steps match the base presenter
 * injection; the fourth writes the detail presenter's own field through its members injector. Each
 * get() makes a new presenter, and the component wraps this factory in DoubleCheck to keep a
 * single one.
 */
package com.evratix.thinksnsplus.modules.activities.detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ActivitiesDetailPresenter_Factory implements Factory<ActivitiesDetailPresenter> {
  private final Provider<ActivitiesDetailContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<ActivitiesRepository> activitiesRepositoryProvider;

  public ActivitiesDetailPresenter_Factory(Provider<ActivitiesDetailContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ActivitiesRepository> activitiesRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.activitiesRepositoryProvider = activitiesRepositoryProvider;
  }

  @Override
  public ActivitiesDetailPresenter get() {
    // The view is the only constructor argument; the Application and both repositories are null
    // inside the constructor and are assigned afterwards.
    ActivitiesDetailPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // The activities repository is set after injectMethods has run, so any method the hook calls
    // cannot yet use mActivitiesRepository.
    ActivitiesDetailPresenter_MembersInjector.injectMActivitiesRepository(instance, activitiesRepositoryProvider.get());
    return instance;
  }

  public static ActivitiesDetailPresenter_Factory create(
      Provider<ActivitiesDetailContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ActivitiesRepository> activitiesRepositoryProvider) {
    return new ActivitiesDetailPresenter_Factory(viewProvider, applicationProvider, baseDynamicRepositoryProvider, activitiesRepositoryProvider);
  }

  /**
   * Construction only, with none of the member injection that get() performs afterwards.
   */
  public static ActivitiesDetailPresenter newInstance(ActivitiesDetailContract.View view) {
    return new ActivitiesDetailPresenter(view);
  }
}
