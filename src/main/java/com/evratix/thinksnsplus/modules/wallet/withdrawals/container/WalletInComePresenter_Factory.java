/*
 * Produces WalletInComePresenter instances from four providers. The view goes to the constructor.
 * The application, base dynamic repository and bill repository are then set on fields, in the same
 * order that DaggerWalletIncomeComponent.injectPresenter uses. Each get call queries every
 * provider again, so whether instances are shared depends on the providers passed in.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.container;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WalletInComePresenter_Factory implements Factory<WalletInComePresenter> {
  private final Provider<WalletIncomeContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<BillRepository> billRepositoryProvider;

  public WalletInComePresenter_Factory(Provider<WalletIncomeContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<BillRepository> billRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.billRepositoryProvider = billRepositoryProvider;
  }

  @Override
  public WalletInComePresenter get() {
    // The view provider is queried first. If it fails, no field injection happens.
    WalletInComePresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Runs after the application field is set, so the base presenter's injected method can already
    // use it.
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    WalletInComePresenter_MembersInjector.injectMBillRepository(instance, billRepositoryProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor. The providers are stored here and are not called until get.
   */
  public static WalletInComePresenter_Factory create(Provider<WalletIncomeContract.View> view,
      Provider<Application> application,
      Provider<BaseDynamicRepository> baseDynamicRepository,
      Provider<BillRepository> billRepository) {
    return new WalletInComePresenter_Factory(view, application, baseDynamicRepository, billRepository);
  }

  /**
   * Lets a component construct the presenter without providers and inject its members separately,
   * as DaggerWalletIncomeComponent.createPresenter does.
   */
  public static WalletInComePresenter newInstance(WalletIncomeContract.View view) {
    return new WalletInComePresenter(view);
  }
}
