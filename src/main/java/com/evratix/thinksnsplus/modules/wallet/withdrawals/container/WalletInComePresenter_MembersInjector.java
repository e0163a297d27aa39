/*
 * Fills the injectable fields of a WalletInComePresenter that has already been constructed. The
 * inherited base members are set through the base injectors, and its own mBillRepository through
 * injectMBillRepository. injectMembers reads each provider once per call. A component that builds
 * instances itself calls the static injectMBillRepository directly, as
 * DaggerWalletIncomeComponent.injectPresenter does.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.container;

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
public final class WalletInComePresenter_MembersInjector implements MembersInjector<WalletInComePresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<BillRepository> billRepositoryProvider;

  public WalletInComePresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<BillRepository> billRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.billRepositoryProvider = billRepositoryProvider;
  }

  public static MembersInjector<WalletInComePresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<BillRepository> billRepositoryProvider) {
    return new WalletInComePresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, billRepositoryProvider);
  }

  @Override
  public void injectMembers(WalletInComePresenter instance) {
    // Base members go first and the subclass field last. This is the same order used by
    // WalletInComePresenter_Factory.get and by the component.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectMBillRepository(instance, billRepositoryProvider.get());
  }

  /**
   * Plain field assignment, so the field must be accessible from this package. A null argument is
   * simply stored.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.withdrawals.container.WalletInComePresenter.mBillRepository")
  public static void injectMBillRepository(WalletInComePresenter instance,
      BillRepository mBillRepository) {
    instance.mBillRepository = mBillRepository;
  }
}
