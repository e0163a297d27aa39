/*
 * Sets WithdrawalsDetailFragment's mWithdrawalsDetailPresenter from a provider.
 * DaggerWithdrawalsDetailComponent bypasses injectMembers and calls the static setter with a
 * presenter it has just built and fully injected.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class WithdrawalsDetailFragment_MembersInjector implements MembersInjector<WithdrawalsDetailFragment> {
  private final Provider<WithdrawalsDetailPresenter> presenterProvider;

  public WithdrawalsDetailFragment_MembersInjector(
      Provider<WithdrawalsDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WithdrawalsDetailFragment> create(
      Provider<WithdrawalsDetailPresenter> presenterProvider) {
    return new WithdrawalsDetailFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WithdrawalsDetailFragment instance) {
    // The provider is called once per injection, so repeated calls on the same fragment may swap
    // in a new presenter.
    injectMWithdrawalsDetailPresenter(instance, presenterProvider.get());
  }

  /**
   * Direct assignment, so the field must be visible from this package. Null is stored unchanged.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail.WithdrawalsDetailFragment.mWithdrawalsDetailPresenter")
  public static void injectMWithdrawalsDetailPresenter(WithdrawalsDetailFragment instance,
      WithdrawalsDetailPresenter mWithdrawalsDetailPresenter) {
    instance.mWithdrawalsDetailPresenter = mWithdrawalsDetailPresenter;
  }
}
