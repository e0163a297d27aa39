/*
 * Wraps ApplyRefundModule as a factory for the refund screen's view. Each get calls the module's
 * provideContractView$app_release again without caching, and a null from the module throws
 * NullPointerException before it can reach the presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ApplyRefundModule_ProvideContractView$app_releaseFactory implements Factory<ApplyRefundContract.View> {
  private final ApplyRefundModule module;

  public ApplyRefundModule_ProvideContractView$app_releaseFactory(ApplyRefundModule module) {
    this.module = module;
  }

  @Override
  public ApplyRefundContract.View get() {
    return provideContractView(module);
  }

  public static ApplyRefundModule_ProvideContractView$app_releaseFactory create(
      ApplyRefundModule module) {
    return new ApplyRefundModule_ProvideContractView$app_releaseFactory(module);
  }

  public static ApplyRefundContract.View provideContractView(ApplyRefundModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideContractView$app_release());
  }
}
