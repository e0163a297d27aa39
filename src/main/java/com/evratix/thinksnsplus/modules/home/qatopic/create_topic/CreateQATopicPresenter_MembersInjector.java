/*
 * Fills the inherited application and dynamic-repository fields of an existing
 * CreateQATopicPresenter and runs the base setup injection between them, in the same order as
 * CreateQATopicPresenter_Factory.get(). Each injectMembers call asks both providers for a value
 * once.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.create_topic;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class CreateQATopicPresenter_MembersInjector implements MembersInjector<CreateQATopicPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  public CreateQATopicPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
  }

  public static MembersInjector<CreateQATopicPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider) {
    return new CreateQATopicPresenter_MembersInjector(applicationProvider, dynamicRepositoryProvider);
  }

  /**
   * The view is left alone because only the constructor sets it. Calling this on an instance the
   * factory already filled sets the application and repository again and repeats the setup step.
   */
  @Override
  public void injectMembers(CreateQATopicPresenter instance) {
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
  }
}
