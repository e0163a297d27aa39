/*
 * Turns LookNegotiateReturnModule.provideView into a Factory, so the component can obtain the
 * screen's view as a Provider. The instance get and the static provideContractView both end in
 * provideView, and create is the way the component builds this factory.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.look_negotiate_refund;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class LookNegotiateReturnModule_ProvideContractView$app_releaseFactory implements Factory<LookNegotiateReturnContract.View> {
  private final LookNegotiateReturnModule module;

  public LookNegotiateReturnModule_ProvideContractView$app_releaseFactory(
      LookNegotiateReturnModule module) {
    this.module = module;
  }

  @Override
  public LookNegotiateReturnContract.View get() {
    return provideContractView(module);
  }

  public static LookNegotiateReturnModule_ProvideContractView$app_releaseFactory create(
      LookNegotiateReturnModule module) {
    return new LookNegotiateReturnModule_ProvideContractView$app_releaseFactory(module);
  }

  public static LookNegotiateReturnContract.View provideContractView(
      LookNegotiateReturnModule instance) {
    // Throws NullPointerException if provideView returns null, so a missing view fails before the
    // presenter is constructed.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
