/*
 * Injects members into a QATopicDetailContanerPresenter that already exists. The inherited
 * application, setup step and dynamic repository go through the base injectors, then the
 * presenter's two GreenDao fields go through this class's own static methods.
 * QATopicDetailContanerPresenter_Factory calls the same static methods, so both paths write those
 * fields the same way.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.QATopicListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class QATopicDetailContanerPresenter_MembersInjector implements MembersInjector<QATopicDetailContanerPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  private final Provider<QATopicListBeanGreenDaoImpl> qaTopicListBeanGreenDaoProvider;

  private final Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoProvider;

  public QATopicDetailContanerPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<QATopicListBeanGreenDaoImpl> qaTopicListBeanGreenDaoProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoProvider) {
    this.applicationProvider = applicationProvider;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
    this.qaTopicListBeanGreenDaoProvider = qaTopicListBeanGreenDaoProvider;
    this.dynamicDetailBeanGreenDaoProvider = dynamicDetailBeanGreenDaoProvider;
  }

  public static MembersInjector<QATopicDetailContanerPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<QATopicListBeanGreenDaoImpl> qaTopicListBeanGreenDaoProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoProvider) {
    return new QATopicDetailContanerPresenter_MembersInjector(applicationProvider, dynamicRepositoryProvider, qaTopicListBeanGreenDaoProvider, dynamicDetailBeanGreenDaoProvider);
  }

  /**
   * This keeps the same order as the factory's get(). Each provider is asked once per call, so
   * calling this twice replaces every member with whatever the providers return next.
   */
  @Override
  public void injectMembers(QATopicDetailContanerPresenter instance) {
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
    injectQaTopicListBeanGreenDao(instance, qaTopicListBeanGreenDaoProvider.get());
    injectDynamicDetailBeanGreenDao(instance, dynamicDetailBeanGreenDaoProvider.get());
  }

  /**
   * The annotation records which field this method writes. The direct assignment below needs that
   * field to be visible from this package.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.home.qatopic.detail.QATopicDetailContanerPresenter.mQATopicListBeanGreenDao")
  public static void injectQaTopicListBeanGreenDao(QATopicDetailContanerPresenter instance,
      QATopicListBeanGreenDaoImpl qaTopicListBeanGreenDao) {
    instance.mQATopicListBeanGreenDao = qaTopicListBeanGreenDao;
  }

  /**
   * The value is stored as given, with no null check in this method.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.home.qatopic.detail.QATopicDetailContanerPresenter.mDynamicDetailBeanGreenDao")
  public static void injectDynamicDetailBeanGreenDao(QATopicDetailContanerPresenter instance,
      DynamicDetailBeanGreenDaoImpl dynamicDetailBeanGreenDao) {
    instance.mDynamicDetailBeanGreenDao = dynamicDetailBeanGreenDao;
  }
}
