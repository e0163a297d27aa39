/*
 * Each get() call creates a fully populated KownledgeDetailContanerPresenter: the view goes to the
 * constructor, and the other fields are then assigned in a fixed order. Base fields come first
 * (application, the setup call, the dynamic repository), followed by the two fields declared on
 * this presenter. This matches the order in KownledgeDetailContanerPresenter_MembersInjector. The
 * factory itself caches nothing; DaggerKownledgeDetailConaterComponent wraps it in DoubleCheck to
 * obtain one presenter per component.
 */
package com.evratix.thinksnsplus.modules.kownledge.detail.container;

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
public final class KownledgeDetailContanerPresenter_Factory implements Factory<KownledgeDetailContanerPresenter> {
  private final Provider<KownledgeDetailContanerContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<KownledgeRepository> kownledgeRepositoryProvider;

  private final Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider;

  public KownledgeDetailContanerPresenter_Factory(
      Provider<KownledgeDetailContanerContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.kownledgeRepositoryProvider = kownledgeRepositoryProvider;
    this.dynamicDetailBeanGreenDaoImplProvider = dynamicDetailBeanGreenDaoImplProvider;
  }

  @Override
  public KownledgeDetailContanerPresenter get() {
    // Only the view is available inside the constructor; every injected field is still unset at
    // that point.
    KownledgeDetailContanerPresenter instance =
        newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Setup runs when only the application is set, before either repository or the DAO is
    // assigned.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // Reuses the injector's static setters, so the field assignments are defined in a single
    // place.
    KownledgeDetailContanerPresenter_MembersInjector.injectKownledgeRepository(instance, kownledgeRepositoryProvider.get());
    KownledgeDetailContanerPresenter_MembersInjector.injectMDynamicDetailBeanV2GreenDao(instance, dynamicDetailBeanGreenDaoImplProvider.get());
    return instance;
  }

  public static KownledgeDetailContanerPresenter_Factory create(
      Provider<KownledgeDetailContanerContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider) {
    return new KownledgeDetailContanerPresenter_Factory(viewProvider, applicationProvider, baseDynamicRepositoryProvider, kownledgeRepositoryProvider, dynamicDetailBeanGreenDaoImplProvider);
  }

  /**
   * Constructs the presenter only. A caller that uses this alone gets a presenter whose injected
   * fields are all unset.
   */
  public static KownledgeDetailContanerPresenter newInstance(
      KownledgeDetailContanerContract.View view) {
    return new KownledgeDetailContanerPresenter(view);
  }
}
