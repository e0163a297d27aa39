/*
 * Sets the injected members of an existing ActivitiesContainerPresenter: the Application and the
 * BaseDynamicRepository on its base classes, and its own ActivitiesRepository. injectMembers reads
 * each provider once per call and leaves the view alone, because the view comes only through the
 * constructor. The static injectMActivitiesRepository lets other code set that one field directly,
 * as the presenter factory does.
 */
package com.evratix.thinksnsplus.modules.activities.container;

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
public final class ActivitiesContainerPresenter_MembersInjector implements MembersInjector<ActivitiesContainerPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  private final Provider<ActivitiesRepository> activitiesRepositoryProvider;

  public ActivitiesContainerPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<ActivitiesRepository> activitiesRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
    this.activitiesRepositoryProvider = activitiesRepositoryProvider;
  }

  public static MembersInjector<ActivitiesContainerPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<ActivitiesRepository> activitiesRepositoryProvider) {
    return new ActivitiesContainerPresenter_MembersInjector(applicationProvider, dynamicRepositoryProvider, activitiesRepositoryProvider);
  }

  /**
   * Writes the field directly, so it must be reachable from this package. A null argument is
   * stored as it is.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.activities.container.ActivitiesContainerPresenter.mActivitiesRepository")
  public static void injectMActivitiesRepository(ActivitiesContainerPresenter instance,
      ActivitiesRepository mActivitiesRepository) {
    instance.mActivitiesRepository = mActivitiesRepository;
  }

  @Override
  public void injectMembers(ActivitiesContainerPresenter instance) {
    // Fills the base presenter first, then the app-level base, then this class's own field. Each
    // provider is read fresh, so repeated calls can assign new instances.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
    injectMActivitiesRepository(instance, activitiesRepositoryProvider.get());
  }
}
