/*
 * Builds a QAListPresenter by passing the view to its constructor, then injecting the application,
 * a setup call, the dynamic repository and the QA repository in that order. The same steps appear
 * in QAListPresenter_MembersInjector.injectMembers, and both paths fill the same members only
 * while they are kept in step.
 */
package com.evratix.thinksnsplus.modules.qa.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.QARepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class QAListPresenter_Factory implements Factory<QAListPresenter> {
  private final Provider<QAListContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  private final Provider<QARepository> qaRepositoryProvider;

  public QAListPresenter_Factory(Provider<QAListContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<QARepository> qaRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
    this.qaRepositoryProvider = qaRepositoryProvider;
  }

  @Override
  public QAListPresenter get() {
    // Only the view is available to the constructor. The other dependencies arrive as member
    // injections afterwards.
    QAListPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // injectSetup runs with the application already set but before either repository is injected.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
    QAListPresenter_MembersInjector.injectQaRepository(instance, qaRepositoryProvider.get());
    return instance;
  }

  /**
   * Stores the providers without reading them; each is read only inside get().
   */
  public static QAListPresenter_Factory create(Provider<QAListContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<QARepository> qaRepositoryProvider) {
    return new QAListPresenter_Factory(viewProvider, applicationProvider, dynamicRepositoryProvider, qaRepositoryProvider);
  }

  /**
   * Returns a presenter holding only the view, with no members injected.
   */
  public static QAListPresenter newInstance(QAListContract.View view) {
    return new QAListPresenter(view);
  }
}
