/*
 * Creates a KownOrderMsgListPresenter from five providers. The constructor takes the view. Then
 * the application is set, a setup call runs, and the dynamic repository, the knowledge repository
 * and the DAO are injected, in that order. Every provider is read inside get(), so each call
 * builds a new presenter from whatever the providers return then.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.msg;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class KownOrderMsgListPresenter_Factory implements Factory<KownOrderMsgListPresenter> {
  private final Provider<KownOrderMsgListContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<KownledgeRepository> kownledgeRepositoryProvider;

  private final Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoProvider;

  public KownOrderMsgListPresenter_Factory(Provider<KownOrderMsgListContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.kownledgeRepositoryProvider = kownledgeRepositoryProvider;
    this.dynamicDetailBeanGreenDaoProvider = dynamicDetailBeanGreenDaoProvider;
  }

  @Override
  public KownOrderMsgListPresenter get() {
    // BasePresenter's members go first: the application field, then its setup method. Setup
    // therefore runs before AppBasePresenter's repository and this class's repository and DAO are
    // set, and cannot use any of them.
    KownOrderMsgListPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    KownOrderMsgListPresenter_MembersInjector.injectKownledgeRepository(instance, kownledgeRepositoryProvider.get());
    // The DAO is assigned last, so no earlier step in get() can see it.
    KownOrderMsgListPresenter_MembersInjector.injectDynamicDetailBeanGreenDao(instance, dynamicDetailBeanGreenDaoProvider.get());
    return instance;
  }

  public static KownOrderMsgListPresenter_Factory create(
      Provider<KownOrderMsgListContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoProvider) {
    return new KownOrderMsgListPresenter_Factory(viewProvider, applicationProvider, baseDynamicRepositoryProvider, kownledgeRepositoryProvider, dynamicDetailBeanGreenDaoProvider);
  }

  /**
   * Static, so a caller can build the presenter from a view alone and inject the other members
   * separately.
   */
  public static KownOrderMsgListPresenter newInstance(KownOrderMsgListContract.View view) {
    return new KownOrderMsgListPresenter(view);
  }
}
