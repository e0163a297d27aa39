/*
 * Builds a ready IntegrationWithdrawalsPresenter from four providers. get constructs the presenter
 * with the view and then sets the application, runs setup and fills both repository fields, in the
 * same order the component uses. Each get calls every provider once and returns a new presenter.
 * newInstance only runs the constructor and leaves member injection to its caller.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IntegrationWithdrawalsPresenter_Factory implements Factory<IntegrationWithdrawalsPresenter> {
  /**
   * Only this provider feeds the constructor; the other three supply fields set after
   * construction.
   */
  private final Provider<IntegrationWithdrawalsContract.View> contractViewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<BillRepository> billRepositoryProvider;

  public IntegrationWithdrawalsPresenter_Factory(
      Provider<IntegrationWithdrawalsContract.View> contractViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<BillRepository> billRepositoryProvider) {
    this.contractViewProvider = contractViewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.billRepositoryProvider = billRepositoryProvider;
  }

  @Override
  public IntegrationWithdrawalsPresenter get() {
    // The constructor receives just the view, so code in the constructor cannot rely on the
    // application or either repository being set yet.
    IntegrationWithdrawalsPresenter instance = newInstance(contractViewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Setup runs after the application is set and before the repositories, which matches the order
    // in the component and in the members injector.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    IntegrationWithdrawalsPresenter_MembersInjector.injectMBillRepository(instance, billRepositoryProvider.get());
    return instance;
  }

  public static IntegrationWithdrawalsPresenter_Factory create(
      Provider<IntegrationWithdrawalsContract.View> contractViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<BillRepository> billRepositoryProvider) {
    return new IntegrationWithdrawalsPresenter_Factory(
        contractViewProvider, applicationProvider, baseDynamicRepositoryProvider, billRepositoryProvider);
  }

  /**
   * The component also calls this, so any new constructor parameter has to be added here and at
   * every call site.
   */
  public static IntegrationWithdrawalsPresenter newInstance(
      IntegrationWithdrawalsContract.View contractView) {
    return new IntegrationWithdrawalsPresenter(contractView);
  }
}
