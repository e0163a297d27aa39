/*
 * Builds a CreateQATopicPresenter for Dagger. The constructor takes only the view; the
 * application, the base setup step and the dynamic repository are then set on the new instance
 * through the shared base-class injectors. get() asks each of the three stored providers for a
 * value once per call and keeps nothing between calls.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.create_topic;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CreateQATopicPresenter_Factory implements Factory<CreateQATopicPresenter> {
  private final Provider<CreateQATopicContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  public CreateQATopicPresenter_Factory(Provider<CreateQATopicContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
  }

  @Override
  public CreateQATopicPresenter get() {
    // Construction must come first because the field injections need an instance. The order that
    // follows matches CreateQATopicPresenter_MembersInjector.injectMembers: application, then
    // setup, then repository. Changing one order without the other makes the two injection paths
    // behave differently.
    CreateQATopicPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
    return instance;
  }

  public static CreateQATopicPresenter_Factory create(
      Provider<CreateQATopicContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider) {
    return new CreateQATopicPresenter_Factory(viewProvider, applicationProvider, dynamicRepositoryProvider);
  }

  /**
   * Only the view is set by this method and every injected member stays unset, so use get() when
   * those members are needed too.
   */
  public static CreateQATopicPresenter newInstance(CreateQATopicContract.View view) {
    return new CreateQATopicPresenter(view);
  }
}
