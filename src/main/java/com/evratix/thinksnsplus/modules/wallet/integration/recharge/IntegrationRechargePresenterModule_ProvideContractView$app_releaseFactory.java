/*
 * Supplies the recharge contract view from IntegrationRechargePresenterModule by two paths: a
 * Factory instance bound to one module, or the static provideContractView that the component calls
 * directly. Both paths reject a null result from the module with NullPointerException.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class IntegrationRechargePresenterModule_ProvideContractView$app_releaseFactory implements Factory<IntegrationRechargeContract.View> {
  private final IntegrationRechargePresenterModule module;

  public IntegrationRechargePresenterModule_ProvideContractView$app_releaseFactory(IntegrationRechargePresenterModule module) {
    this.module = module;
  }

  public static IntegrationRechargePresenterModule_ProvideContractView$app_releaseFactory create(IntegrationRechargePresenterModule module) {
    return new IntegrationRechargePresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  @Override
  public IntegrationRechargeContract.View get() {
    return provideContractView(module);
  }

  /**
   * Static, so callers can get the view without creating a factory. get() delegates here with its
   * stored module.
   */
  public static IntegrationRechargeContract.View provideContractView(IntegrationRechargePresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContractView$app_release());
  }

}
