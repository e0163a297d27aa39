/*
 * Fills the fields of an IntegrationWithdrawalsPresenter that already exists. injectMembers sets
 * the application, runs setup, then sets the base dynamic repository and the bill repository, and
 * it pulls each provider once per call. The static injectMBillRepository is also called directly
 * by the component and by the presenter factory, so changing it affects all three paths.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class IntegrationWithdrawalsPresenter_MembersInjector implements MembersInjector<IntegrationWithdrawalsPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<BillRepository> billRepositoryProvider;

  public IntegrationWithdrawalsPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<BillRepository> billRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.billRepositoryProvider = billRepositoryProvider;
  }

  @Override
  public void injectMembers(IntegrationWithdrawalsPresenter instance) {
    // Same order as the factory's get: application, setup, then both repositories, so setup never
    // sees the repository fields set.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectMBillRepository(instance, billRepositoryProvider.get());
  }

  public static MembersInjector<IntegrationWithdrawalsPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<BillRepository> billRepositoryProvider) {
    return new IntegrationWithdrawalsPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, billRepositoryProvider);
  }

  /**
   * The annotation records the full field name. The plain assignment below only compiles while
   * mBillRepository stays non-private and the class stays in this package.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.integration.withdrawal.IntegrationWithdrawalsPresenter.mBillRepository")
  public static void injectMBillRepository(IntegrationWithdrawalsPresenter instance,
      BillRepository mBillRepository) {
    instance.mBillRepository = mBillRepository;
  }
}
