/*
 * Fills the injected members of a presenter that already exists: the Application field, then the
 * setup method, then the dynamic repository field. It calls the same helpers as the presenter
 * factory, in the same order, so a presenter built either way ends up with the same state.
 */
package com.evratix.thinksnsplus.modules.qa.answer.recieve;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class QARecieveAnswerListPresenter_MembersInjector implements MembersInjector<QARecieveAnswerListPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  public QARecieveAnswerListPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(QARecieveAnswerListPresenter instance) {
    // The Application is assigned before setup because Dagger injects fields ahead of methods.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    // Each injectMembers call reads the provider again, so repeated calls can swap in a different
    // repository if the provider is not memoized.
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
  }

  public static MembersInjector<QARecieveAnswerListPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider) {
    return new QARecieveAnswerListPresenter_MembersInjector(applicationProvider, dynamicRepositoryProvider);
  }
}
