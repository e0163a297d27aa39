/*
 * Injects members into an existing ActivitiesDetailPresenter. The three base steps go through the
 * shared base injectors, and the detail presenter's own mActivitiesRepository field is written
 * last. ActivitiesDetailPresenter_Factory also calls the static injectMActivitiesRepository, so
 * that field write lives in one place for both the construction path and the injection path.
 */
package com.evratix.thinksnsplus.modules.activities.detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ActivitiesDetailPresenter_MembersInjector implements MembersInjector<ActivitiesDetailPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<ActivitiesRepository> activitiesRepositoryProvider;

  public ActivitiesDetailPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ActivitiesRepository> activitiesRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.activitiesRepositoryProvider = activitiesRepositoryProvider;
  }

  @Override
  public void injectMembers(ActivitiesDetailPresenter instance) {
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // This runs last, after the base injectors, so the repository is set only once the Application
    // and dynamic repository are in place.
    injectMActivitiesRepository(instance, activitiesRepositoryProvider.get());
  }

  public static MembersInjector<ActivitiesDetailPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ActivitiesRepository> activitiesRepositoryProvider) {
    return new ActivitiesDetailPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, activitiesRepositoryProvider);
  }

  /**
   * The annotation records which field this method fills. The method assigns that field directly,
   * so the field must stay visible to this package and must not be final.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.activities.detail.ActivitiesDetailPresenter.mActivitiesRepository")
  public static void injectMActivitiesRepository(ActivitiesDetailPresenter instance,
      ActivitiesRepository mActivitiesRepository) {
    // The value is stored exactly as given, with no check, so whatever the provider returned
    // becomes the presenter's repository.
    instance.mActivitiesRepository = mActivitiesRepository;
  }
}
