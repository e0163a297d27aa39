/*
 * Builds the create-question presenter: it constructs the object with its view, then sets the
 * Application, runs setup, and sets the dynamic repository and the question repository, in that
 * order. It holds four providers and asks each of them again on every get(), so two calls produce
 * two separate presenters unless the providers themselves share instances. The final step goes
 * through CreateQAPresenter_MembersInjector, because that field is specific to this presenter.
 */
package com.evratix.thinksnsplus.modules.qa.create;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.QARepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CreateQAPresenter_Factory implements Factory<CreateQAPresenter> {
  private final Provider<CreateQAContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  private final Provider<QARepository> qaRepositoryProvider;

  public CreateQAPresenter_Factory(Provider<CreateQAContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<QARepository> qaRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
    this.qaRepositoryProvider = qaRepositoryProvider;
  }

  @Override
  public CreateQAPresenter get() {
    // The presenter has to exist before any member can be set on it.
    CreateQAPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Setup runs after the Application field and before the two repository fields, keeping
    // Dagger's order of fields before methods for this presenter's base members.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
    // The question repository is the last member set, so it is not available while setup runs.
    CreateQAPresenter_MembersInjector.injectMQARepository(instance, qaRepositoryProvider.get());
    return instance;
  }

  public static CreateQAPresenter_Factory create(Provider<CreateQAContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<QARepository> qaRepositoryProvider) {
    return new CreateQAPresenter_Factory(viewProvider, applicationProvider, dynamicRepositoryProvider, qaRepositoryProvider);
  }

  public static CreateQAPresenter newInstance(CreateQAContract.View view) {
    return new CreateQAPresenter(view);
  }
}
