/*
 * Fills in the injectable fields of a QATopicListPresenter from three providers, and each provider
 * is read once per injectMembers call. The order is fixed: the Application is injected first, then
 * the BasePresenter setup method runs, then the base dynamic repository and finally the topic-list
 * DAO are assigned. A component that already holds a DAO can call the static DAO setter directly.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.QATopicListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class QATopicListPresenter_MembersInjector implements MembersInjector<QATopicListPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<QATopicListBeanGreenDaoImpl> qaTopicListBeanGreenDaoProvider;

  public QATopicListPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<QATopicListBeanGreenDaoImpl> qaTopicListBeanGreenDaoProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.qaTopicListBeanGreenDaoProvider = qaTopicListBeanGreenDaoProvider;
  }

  public static MembersInjector<QATopicListPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<QATopicListBeanGreenDaoImpl> qaTopicListBeanGreenDaoProvider) {
    return new QATopicListPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, qaTopicListBeanGreenDaoProvider);
  }

  /**
   * Values are fetched here at injection time, not in the constructor. If a provider builds a new
   * object on each get(), every presenter gets its own repository and DAO.
   */
  @Override
  public void injectMembers(QATopicListPresenter instance) {
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectMQATopicListBeanGreenDao(instance, qaTopicListBeanGreenDaoProvider.get());
  }

  /**
   * Writes straight to the field, so the field must be visible from this package. A null argument
   * is stored as is, with no check.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.home.qatopic.list.QATopicListPresenter.mQATopicListBeanGreenDao")
  public static void injectMQATopicListBeanGreenDao(QATopicListPresenter instance,
      QATopicListBeanGreenDaoImpl mQATopicListBeanGreenDao) {
    instance.mQATopicListBeanGreenDao = mQATopicListBeanGreenDao;
  }
}
