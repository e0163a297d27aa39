/*
 * Sets the fragment's mWalletInComePresenter field from a provider. DaggerWalletIncomeComponent
 * skips the provider and calls injectMWalletInComePresenter with a presenter it has just built.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.container;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class WalletIncomeBilllistFragment_MembersInjector implements MembersInjector<WalletIncomeBilllistFragment> {
  private final Provider<WalletInComePresenter> presenterProvider;

  public WalletIncomeBilllistFragment_MembersInjector(
      Provider<WalletInComePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WalletIncomeBilllistFragment> create(
      Provider<WalletInComePresenter> presenterProvider) {
    return new WalletIncomeBilllistFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WalletIncomeBilllistFragment instance) {
    // Each call takes a presenter from the provider, so injecting the same fragment twice may
    // replace the field with a different instance.
    injectMWalletInComePresenter(instance, presenterProvider.get());
  }

  /**
   * Direct assignment, so the field must be accessible from this package. Null is stored as is.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.withdrawals.container.WalletIncomeBilllistFragment.mWalletInComePresenter")
  public static void injectMWalletInComePresenter(WalletIncomeBilllistFragment instance,
      WalletInComePresenter mWalletInComePresenter) {
    instance.mWalletInComePresenter = mWalletInComePresenter;
  }
}
