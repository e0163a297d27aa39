/*
 * Adapts LookRefundModule.provideView into a provider of the look-refund view, asking the module
 * afresh on each get and refusing a null result.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.look_refund;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class LookRefundModule_ProvideContractView$app_releaseFactory implements Factory<LookRefundContract.View> {
  private final LookRefundModule module;

  public LookRefundModule_ProvideContractView$app_releaseFactory(LookRefundModule module) {
    this.module = module;
  }

  @Override
  public LookRefundContract.View get() {
    return provideContractView(module);
  }

  public static LookRefundModule_ProvideContractView$app_releaseFactory create(
      LookRefundModule module) {
    return new LookRefundModule_ProvideContractView$app_releaseFactory(module);
  }

  /**
   * Static, so it can be called without a factory object; if provideView returns null,
   * checkNotNullFromProvides throws NullPointerException.
   */
  public static LookRefundContract.View provideContractView(LookRefundModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
