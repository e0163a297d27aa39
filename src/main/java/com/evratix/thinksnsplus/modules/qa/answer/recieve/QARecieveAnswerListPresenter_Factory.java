/*
 * Creates the received-answer list presenter in two phases. The view is the one constructor
 * argument, and after construction the factory sets the Application, runs the setup method and
 * sets the dynamic repository. All three dependencies come from providers passed in, and get()
 * asks each of them again on every call.
 */
package com.evratix.thinksnsplus.modules.qa.answer.recieve;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class QARecieveAnswerListPresenter_Factory implements Factory<QARecieveAnswerListPresenter> {
  private final Provider<QARecieveAnswerListContract.View> listViewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  public QARecieveAnswerListPresenter_Factory(Provider<QARecieveAnswerListContract.View> listViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider) {
    this.listViewProvider = listViewProvider;
    this.applicationProvider = applicationProvider;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
  }

  @Override
  public QARecieveAnswerListPresenter get() {
    // Construction comes first because fields and methods can only be injected into an existing
    // object.
    QARecieveAnswerListPresenter instance = newInstance(listViewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Dagger injects fields before calling injected methods, so setup runs once the Application is
    // already set; changing this order would break that guarantee.
    BasePresenter_MembersInjector.injectSetup(instance);
    // The repository field is set after setup, matching the sequence in the presenter's members
    // injector.
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
    return instance;
  }

  public static QARecieveAnswerListPresenter_Factory create(
      Provider<QARecieveAnswerListContract.View> listViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider) {
    return new QARecieveAnswerListPresenter_Factory(listViewProvider, applicationProvider, dynamicRepositoryProvider);
  }

  public static QARecieveAnswerListPresenter newInstance(QARecieveAnswerListContract.View listView) {
    return new QARecieveAnswerListPresenter(listView);
  }
}
