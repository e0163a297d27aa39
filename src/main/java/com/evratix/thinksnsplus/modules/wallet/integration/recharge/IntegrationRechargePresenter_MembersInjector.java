/*
 * Fills the injected members of an existing IntegrationRechargePresenter from four providers.
 * injectMembers sets the context, runs the listener setup step, then assigns the base dynamic
 * repository, the bill repository and the user info repository. The two static methods write the
 * presenter's fields directly and are also called by the component and the presenter factory, so
 * those fields must stay visible within this package.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class IntegrationRechargePresenter_MembersInjector implements MembersInjector<IntegrationRechargePresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<BillRepository> billRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  /**
   * Providers are kept as given. None is read until injectMembers runs.
   */
  public IntegrationRechargePresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<BillRepository> billRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.billRepositoryProvider = billRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  public static MembersInjector<IntegrationRechargePresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<BillRepository> billRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new IntegrationRechargePresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, billRepositoryProvider, userInfoRepositoryProvider);
  }

  /**
   * Leaves the view passed to the constructor untouched. Calling it twice replaces every member
   * with fresh provider values and runs the setup step again.
   */
  @Override
  public void injectMembers(IntegrationRechargePresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectBillRepository(instance, billRepositoryProvider.get());
    injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
  }

  /**
   * A plain assignment with no null check, so a null argument leaves the field null. The
   * annotation names the exact field being written.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.integration.recharge.IntegrationRechargePresenter.mBillRepository")
  public static void injectBillRepository(IntegrationRechargePresenter instance,
      BillRepository mBillRepository) {
    instance.mBillRepository = mBillRepository;
  }

  /**
   * Same direct write as above, for the user info repository field. It overwrites any value set
   * earlier.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.integration.recharge.IntegrationRechargePresenter.mUserInfoRepository")
  public static void injectUserInfoRepository(IntegrationRechargePresenter instance,
      UserInfoRepository mUserInfoRepository) {
    instance.mUserInfoRepository = mUserInfoRepository;
  }
}
