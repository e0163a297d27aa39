/*
 * Creates IntegrationRechargePresenter instances from five providers. newInstance only runs the
 * constructor with a view. get() then sets the context, runs the listener setup step and assigns
 * three repositories in that fixed order, the same order the component uses. Each get() asks every
 * provider once, so whether repositories are shared depends on those providers.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IntegrationRechargePresenter_Factory implements Factory<IntegrationRechargePresenter> {
  private final Provider<IntegrationRechargeContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<BillRepository> billRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  /**
   * Providers are stored as given, with no null checks. A null provider fails only when get() is
   * called.
   */
  public IntegrationRechargePresenter_Factory(
      Provider<IntegrationRechargeContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<BillRepository> billRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.billRepositoryProvider = billRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  public static IntegrationRechargePresenter_Factory create(
      Provider<IntegrationRechargeContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<BillRepository> billRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new IntegrationRechargePresenter_Factory(viewProvider, applicationProvider, baseDynamicRepositoryProvider, billRepositoryProvider, userInfoRepositoryProvider);
  }

  /**
   * Returns a presenter with only its view set. Callers must still inject its members, as get()
   * and the component both do.
   */
  public static IntegrationRechargePresenter newInstance(IntegrationRechargeContract.View view) {
    return new IntegrationRechargePresenter(view);
  }

  @Override
  public IntegrationRechargePresenter get() {
    // The view is read first because the constructor needs it. Everything else is assigned
    // afterwards, with the setup step running before any repository is set.
    IntegrationRechargePresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    IntegrationRechargePresenter_MembersInjector.injectBillRepository(instance, billRepositoryProvider.get());
    IntegrationRechargePresenter_MembersInjector.injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
    return instance;
  }
}
