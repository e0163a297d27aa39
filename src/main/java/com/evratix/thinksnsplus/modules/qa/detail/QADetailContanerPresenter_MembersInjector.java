/*
 * Fills the injectable members of a QADetailContanerPresenter that already exists: the
 * application, a setup call, the dynamic repository, the local DAO and the QA repository.
 * injectMembers reads each provider once per call, so a repeated call gets new objects from any
 * provider that does not cache. The two static inject methods are also called directly by
 * QADetailContanerPresenter_Factory.
 */
package com.evratix.thinksnsplus.modules.qa.detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.QARepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class QADetailContanerPresenter_MembersInjector implements MembersInjector<QADetailContanerPresenter> {
  /**
   * These providers are kept for injectMembers only. The static inject methods take plain values
   * instead.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  private final Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoProvider;

  private final Provider<QARepository> qaRepositoryProvider;

  public QADetailContanerPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoProvider,
      Provider<QARepository> qaRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
    this.dynamicDetailBeanGreenDaoProvider = dynamicDetailBeanGreenDaoProvider;
    this.qaRepositoryProvider = qaRepositoryProvider;
  }

  public static MembersInjector<QADetailContanerPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoProvider,
      Provider<QARepository> qaRepositoryProvider) {
    return new QADetailContanerPresenter_MembersInjector(applicationProvider, dynamicRepositoryProvider, dynamicDetailBeanGreenDaoProvider, qaRepositoryProvider);
  }

  @Override
  public void injectMembers(QADetailContanerPresenter instance) {
    // Same order as the factory: the application first, then injectSetup, then the remaining
    // dependencies. injectSetup therefore never sees the repositories or the DAO set by this call.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
    injectDynamicDetailBeanGreenDao(instance, dynamicDetailBeanGreenDaoProvider.get());
    injectQaRepository(instance, qaRepositoryProvider.get());
  }

  /**
   * Writes the field directly from another class in the package, so the presenter's
   * mDynamicDetailBeanGreenDao cannot be private. The annotation records which field this method
   * targets.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.qa.detail.QADetailContanerPresenter.mDynamicDetailBeanGreenDao")
  public static void injectDynamicDetailBeanGreenDao(QADetailContanerPresenter instance,
      DynamicDetailBeanGreenDaoImpl mDynamicDetailBeanGreenDao) {
    instance.mDynamicDetailBeanGreenDao = mDynamicDetailBeanGreenDao;
  }

  /**
   * Same direct assignment for mQARepository, which must also stay visible within the package.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.qa.detail.QADetailContanerPresenter.mQARepository")
  public static void injectQaRepository(QADetailContanerPresenter instance,
      QARepository mQARepository) {
    instance.mQARepository = mQARepository;
  }
}
