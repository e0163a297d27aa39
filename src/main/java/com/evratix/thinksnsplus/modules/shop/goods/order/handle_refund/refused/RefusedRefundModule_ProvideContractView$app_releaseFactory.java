/*
 * Turns the module's provideView method into a Factory, so the refused-refund component can ask
 * for the screen's view through a Provider. The instance get and the static provideContractView
 * both end in provideView.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.refused;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class RefusedRefundModule_ProvideContractView$app_releaseFactory implements Factory<RefusedRefundContract.View> {
  private final RefusedRefundModule module;

  public RefusedRefundModule_ProvideContractView$app_releaseFactory(RefusedRefundModule module) {
    this.module = module;
  }

  @Override
  public RefusedRefundContract.View get() {
    return provideContractView(module);
  }

  public static RefusedRefundModule_ProvideContractView$app_releaseFactory create(
      RefusedRefundModule module) {
    return new RefusedRefundModule_ProvideContractView$app_releaseFactory(module);
  }

  public static RefusedRefundContract.View provideContractView(RefusedRefundModule instance) {
    // Throws NullPointerException if provideView returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
