/*
 * Adapts WalletIncomeModule.provideView into a Factory for the contract view. Both get and the
 * static provideContractView delegate to the module and reject a null result.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.container;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class WalletIncomeModule_ProvideContractView$app_releaseFactory implements Factory<WalletIncomeContract.View> {
  private final WalletIncomeModule module;

  public WalletIncomeModule_ProvideContractView$app_releaseFactory(WalletIncomeModule module) {
    this.module = module;
  }

  @Override
  public WalletIncomeContract.View get() {
    return provideContractView(module);
  }

  public static WalletIncomeModule_ProvideContractView$app_releaseFactory create(
      WalletIncomeModule module) {
    return new WalletIncomeModule_ProvideContractView$app_releaseFactory(module);
  }

  public static WalletIncomeContract.View provideContractView(WalletIncomeModule instance) {
    // checkNotNullFromProvides throws NullPointerException when provideView returns null, so the
    // presenter constructor never receives a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
