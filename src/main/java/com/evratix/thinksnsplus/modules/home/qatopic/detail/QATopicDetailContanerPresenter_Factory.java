/*
 * Creates a QATopicDetailContanerPresenter from five providers. The constructor takes only the
 * view; get() then injects the application, runs base setup, and sets the dynamic repository and
 * the two GreenDao implementations. DaggerQATopicDetailConaterComponent wraps this factory in
 * DoubleCheck, so there get() runs once per component. Used on its own, each get() builds a new
 * presenter and calls every provider once.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.QATopicListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class QATopicDetailContanerPresenter_Factory implements Factory<QATopicDetailContanerPresenter> {
  private final Provider<QATopicDetailContanerContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  private final Provider<QATopicListBeanGreenDaoImpl> qaTopicListBeanGreenDaoProvider;

  private final Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoProvider;

  public QATopicDetailContanerPresenter_Factory(Provider<QATopicDetailContanerContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<QATopicListBeanGreenDaoImpl> qaTopicListBeanGreenDaoProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
    this.qaTopicListBeanGreenDaoProvider = qaTopicListBeanGreenDaoProvider;
    this.dynamicDetailBeanGreenDaoProvider = dynamicDetailBeanGreenDaoProvider;
  }

  @Override
  public QATopicDetailContanerPresenter get() {
    // The view comes first because it is the constructor argument. The inherited members follow in
    // the same order as the create-topic factory, and this presenter's own two DAO fields are set
    // last.
    QATopicDetailContanerPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
    // These two assignments go through the members injector's static methods, which write the
    // presenter's fields directly. The fields therefore have to stay visible from this package.
    QATopicDetailContanerPresenter_MembersInjector.injectQaTopicListBeanGreenDao(instance, qaTopicListBeanGreenDaoProvider.get());
    QATopicDetailContanerPresenter_MembersInjector.injectDynamicDetailBeanGreenDao(instance, dynamicDetailBeanGreenDaoProvider.get());
    return instance;
  }

  /**
   * This is the entry point the component calls. It only stores the providers and builds nothing
   * until get().
   */
  public static QATopicDetailContanerPresenter_Factory create(
      Provider<QATopicDetailContanerContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<QATopicListBeanGreenDaoImpl> qaTopicListBeanGreenDaoProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoProvider) {
    return new QATopicDetailContanerPresenter_Factory(viewProvider, applicationProvider, dynamicRepositoryProvider, qaTopicListBeanGreenDaoProvider, dynamicDetailBeanGreenDaoProvider);
  }

  /**
   * newInstance leaves every injected field unset; pair it with injectMembers, or use get()
   * instead.
   */
  public static QATopicDetailContanerPresenter newInstance(QATopicDetailContanerContract.View view) {
    return new QATopicDetailContanerPresenter(view);
  }
}
