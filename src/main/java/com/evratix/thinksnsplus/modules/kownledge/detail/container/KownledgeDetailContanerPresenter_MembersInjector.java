/*
 * Fills the injectable fields of an existing KownledgeDetailContanerPresenter from four providers,
 * in the same order as KownledgeDetailContanerPresenter_Factory.get(). injectMembers sets the
 * application, runs the base setup, and sets the dynamic repository before assigning the two
 * fields declared on this presenter. The public static setters are shared: the factory calls them
 * directly, without an injector instance.
 */
package com.evratix.thinksnsplus.modules.kownledge.detail.container;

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
public final class KownledgeDetailContanerPresenter_MembersInjector implements MembersInjector<KownledgeDetailContanerPresenter> {
  /**
   * Each provider is queried on every injectMembers call, so whether objects are shared across
   * injections depends on the providers supplied.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<KownledgeRepository> kownledgeRepositoryProvider;

  private final Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider;

  public KownledgeDetailContanerPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.kownledgeRepositoryProvider = kownledgeRepositoryProvider;
    this.dynamicDetailBeanGreenDaoImplProvider = dynamicDetailBeanGreenDaoImplProvider;
  }

  public static MembersInjector<KownledgeDetailContanerPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider) {
    return new KownledgeDetailContanerPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, kownledgeRepositoryProvider, dynamicDetailBeanGreenDaoImplProvider);
  }

  @Override
  public void injectMembers(KownledgeDetailContanerPresenter instance) {
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // At this point the repositories and the DAO are not yet assigned, so setup sees only the
    // application.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // The presenter's own fields are set last.
    injectKownledgeRepository(instance, kownledgeRepositoryProvider.get());
    injectMDynamicDetailBeanV2GreenDao(instance, dynamicDetailBeanGreenDaoImplProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.kownledge.detail.container.KownledgeDetailContanerPresenter.kownledgeRepository")
  public static void injectKownledgeRepository(KownledgeDetailContanerPresenter instance,
      KownledgeRepository kownledgeRepository) {
    // Direct assignment, so the field must be non-private and in this package. A null value is
    // stored as is, and any earlier value is overwritten.
    instance.kownledgeRepository = kownledgeRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.kownledge.detail.container.KownledgeDetailContanerPresenter.mDynamicDetailBeanV2GreenDao")
  public static void injectMDynamicDetailBeanV2GreenDao(KownledgeDetailContanerPresenter instance,
      DynamicDetailBeanGreenDaoImpl mDynamicDetailBeanV2GreenDao) {
    // Stores the DynamicDetailBeanGreenDaoImpl in mDynamicDetailBeanV2GreenDao; the same rules
    // apply as for the repository setter.
    instance.mDynamicDetailBeanV2GreenDao = mDynamicDetailBeanV2GreenDao;
  }
}
