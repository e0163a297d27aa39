/*
 * Sets the injected members on a CreateQAPresenter that already exists. injectMembers applies, in
 * order, the Application field, the setup method, the dynamic repository and the question
 * repository, pulling each value from its provider on every call. injectMQARepository is also
 * exposed as a static method, so the presenter factory and the create component can set that one
 * field without building an injector.
 */
package com.evratix.thinksnsplus.modules.qa.create;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.QARepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CreateQAPresenter_MembersInjector implements MembersInjector<CreateQAPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  private final Provider<QARepository> qaRepositoryProvider;

  public CreateQAPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<QARepository> qaRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
    this.qaRepositoryProvider = qaRepositoryProvider;
  }

  @Override
  public void injectMembers(CreateQAPresenter instance) {
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Setup runs after the Application is assigned and before both repositories are set, because
    // Dagger injects fields ahead of methods for these base members.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
    // Each call takes a fresh value from the provider, so the repository is shared only if the
    // provider is memoized.
    injectMQARepository(instance, qaRepositoryProvider.get());
  }

  public static MembersInjector<CreateQAPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<QARepository> qaRepositoryProvider) {
    return new CreateQAPresenter_MembersInjector(applicationProvider, dynamicRepositoryProvider, qaRepositoryProvider);
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.qa.create.CreateQAPresenter.mQARepository")
  public static void injectMQARepository(CreateQAPresenter instance, QARepository mQARepository) {
    // A direct field write, which needs mQARepository to be visible within this package.
    instance.mQARepository = mQARepository;
  }
}
