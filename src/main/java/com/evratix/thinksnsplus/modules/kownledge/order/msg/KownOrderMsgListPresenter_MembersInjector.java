/*
 * Fills the injectable members of a KownOrderMsgListPresenter that already exists. The order
 * matches the presenter factory: application, setup call, dynamic repository, knowledge
 * repository, then the DAO. The static injectKownledgeRepository and
 * injectDynamicDetailBeanGreenDao are also called directly by that factory, so both paths use the
 * same field assignments.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.msg;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class KownOrderMsgListPresenter_MembersInjector implements MembersInjector<KownOrderMsgListPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<KownledgeRepository> kownledgeRepositoryProvider;

  private final Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoProvider;

  public KownOrderMsgListPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.kownledgeRepositoryProvider = kownledgeRepositoryProvider;
    this.dynamicDetailBeanGreenDaoProvider = dynamicDetailBeanGreenDaoProvider;
  }

  public static MembersInjector<KownOrderMsgListPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoProvider) {
    return new KownOrderMsgListPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, kownledgeRepositoryProvider, dynamicDetailBeanGreenDaoProvider);
  }

  @Override
  public void injectMembers(KownOrderMsgListPresenter instance) {
    // Providers are read at injection time. Injecting one presenter twice reruns setup and can
    // replace every field with new values.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectKownledgeRepository(instance, kownledgeRepositoryProvider.get());
    injectDynamicDetailBeanGreenDao(instance, dynamicDetailBeanGreenDaoProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.kownledge.order.msg.KownOrderMsgListPresenter.kownledgeRepository")
  public static void injectKownledgeRepository(KownOrderMsgListPresenter instance,
      KownledgeRepository kownledgeRepository) {
    // Direct field write, so kownledgeRepository has to stay non-private and visible from this
    // package.
    instance.kownledgeRepository = kownledgeRepository;
  }

  /**
   * The annotation names the field this setter fills, mDynamicDetailBeanV2GreenDao, which is named
   * differently from the parameter.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.kownledge.order.msg.KownOrderMsgListPresenter.mDynamicDetailBeanV2GreenDao")
  public static void injectDynamicDetailBeanGreenDao(KownOrderMsgListPresenter instance,
      DynamicDetailBeanGreenDaoImpl dynamicDetailBeanGreenDao) {
    // Direct field write with no null check, so mDynamicDetailBeanV2GreenDao has to stay
    // non-private and visible from this package.
    instance.mDynamicDetailBeanV2GreenDao = dynamicDetailBeanGreenDao;
  }
}
