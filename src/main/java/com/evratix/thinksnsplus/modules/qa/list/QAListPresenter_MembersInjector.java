/*
 * Fills the members of an existing QAListPresenter: the application, a setup call, the dynamic
 * repository and the QA repository. Each provider is read once per injectMembers call. The static
 * injectQaRepository is also called by QAListPresenter_Factory.
 */
package com.evratix.thinksnsplus.modules.qa.list;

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
public final class QAListPresenter_MembersInjector implements MembersInjector<QAListPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  private final Provider<QARepository> qaRepositoryProvider;

  public QAListPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<QARepository> qaRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
    this.qaRepositoryProvider = qaRepositoryProvider;
  }

  public static MembersInjector<QAListPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<QARepository> qaRepositoryProvider) {
    return new QAListPresenter_MembersInjector(applicationProvider, dynamicRepositoryProvider, qaRepositoryProvider);
  }

  @Override
  public void injectMembers(QAListPresenter instance) {
    // The application is set first so that injectSetup runs after it. Both repositories are
    // injected only after setup.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
    injectQaRepository(instance, qaRepositoryProvider.get());
  }

  /**
   * Assigns mQARepository directly from this package, so that presenter field cannot be private.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.qa.list.QAListPresenter.mQARepository")
  public static void injectQaRepository(QAListPresenter instance, QARepository mQARepository) {
    instance.mQARepository = mQARepository;
  }
}
