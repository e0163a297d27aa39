/*
 * Builds a QADetailContanerPresenter from five providers. get() passes the view to the
 * constructor, then fills the remaining members in a fixed order. The component wraps this factory
 * in DoubleCheck, so get() normally runs once per component. The steps in get() mirror
 * QADetailContanerPresenter_MembersInjector.injectMembers, and both paths fill the same members
 * only while they are kept in step.
 */
package com.evratix.thinksnsplus.modules.qa.detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.QARepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class QADetailContanerPresenter_Factory implements Factory<QADetailContanerPresenter> {
  /**
   * The five providers are stored at creation and only read inside get(), each once per call.
   */
  private final Provider<QADetailContanerContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  private final Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoProvider;

  private final Provider<QARepository> qaRepositoryProvider;

  public QADetailContanerPresenter_Factory(Provider<QADetailContanerContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoProvider,
      Provider<QARepository> qaRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
    this.dynamicDetailBeanGreenDaoProvider = dynamicDetailBeanGreenDaoProvider;
    this.qaRepositoryProvider = qaRepositoryProvider;
  }

  @Override
  public QADetailContanerPresenter get() {
    // The view is the only constructor argument. Everything else is set after construction, so the
    // constructor cannot use the application, the repositories or the DAO.
    QADetailContanerPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // injectSetup runs after the application is set but before the dynamic repository, the DAO and
    // the QA repository are injected. Only the view and the application have been supplied by this
    // point.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
    // The two detail-specific members are set last, through the static helpers of the members
    // injector.
    QADetailContanerPresenter_MembersInjector.injectDynamicDetailBeanGreenDao(instance, dynamicDetailBeanGreenDaoProvider.get());
    QADetailContanerPresenter_MembersInjector.injectQaRepository(instance, qaRepositoryProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none is read until get().
   */
  public static QADetailContanerPresenter_Factory create(
      Provider<QADetailContanerContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoProvider,
      Provider<QARepository> qaRepositoryProvider) {
    return new QADetailContanerPresenter_Factory(viewProvider, applicationProvider, dynamicRepositoryProvider, dynamicDetailBeanGreenDaoProvider, qaRepositoryProvider);
  }

  /**
   * Returns a presenter holding just the view, with no members injected.
   */
  public static QADetailContanerPresenter newInstance(QADetailContanerContract.View view) {
    return new QADetailContanerPresenter(view);
  }
}
