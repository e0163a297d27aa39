/*
 * Builds a complete CreateActivitiesPresenter from five providers. get passes the view to the
 * constructor, then sets the Application, the BaseDynamicRepository, the UpLoadRepository and the
 * ActivitiesRepository through the members injectors. Each get call reads every provider once and
 * returns a new presenter. The static newInstance offers the constructor-only step to callers that
 * inject fields themselves, as DaggerCreateActivitiesComponent does.
 */
package com.evratix.thinksnsplus.modules.activities.create;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CreateActivitiesPresenter_Factory implements Factory<CreateActivitiesPresenter> {
  private final Provider<CreateActivitiesContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  private final Provider<UpLoadRepository> upLoadRepositoryProvider;

  private final Provider<ActivitiesRepository> activitiesRepositoryProvider;

  public CreateActivitiesPresenter_Factory(Provider<CreateActivitiesContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider,
      Provider<ActivitiesRepository> activitiesRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
    this.upLoadRepositoryProvider = upLoadRepositoryProvider;
    this.activitiesRepositoryProvider = activitiesRepositoryProvider;
  }

  public static CreateActivitiesPresenter_Factory create(
      Provider<CreateActivitiesContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider,
      Provider<ActivitiesRepository> activitiesRepositoryProvider) {
    return new CreateActivitiesPresenter_Factory(viewProvider, applicationProvider, dynamicRepositoryProvider, upLoadRepositoryProvider, activitiesRepositoryProvider);
  }

  /**
   * Returns a presenter whose repository and application fields are still unset. The caller must
   * inject them before use.
   */
  public static CreateActivitiesPresenter newInstance(CreateActivitiesContract.View view) {
    return new CreateActivitiesPresenter(view);
  }

  @Override
  public CreateActivitiesPresenter get() {
    // The view must come first because it is the only constructor argument.
    CreateActivitiesPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Sits between the application and the repositories, the same order the members injector uses.
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
    // The upload repository is set before the activities repository. Both are the presenter's own
    // fields, assigned after all base members.
    CreateActivitiesPresenter_MembersInjector.injectMUpLoadRepository(instance, upLoadRepositoryProvider.get());
    CreateActivitiesPresenter_MembersInjector.injectMActivitiesRepository(instance, activitiesRepositoryProvider.get());
    return instance;
  }
}
