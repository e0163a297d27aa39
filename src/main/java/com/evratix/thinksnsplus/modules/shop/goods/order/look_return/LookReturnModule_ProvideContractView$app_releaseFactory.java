/*
 * Turns LookReturnModule.provideView into a provider of the look-return view, calling the module
 * again on every get and rejecting null.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.look_return;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class LookReturnModule_ProvideContractView$app_releaseFactory implements Factory<LookReturnContract.View> {
  private final LookReturnModule module;

  public LookReturnModule_ProvideContractView$app_releaseFactory(LookReturnModule module) {
    this.module = module;
  }

  @Override
  public LookReturnContract.View get() {
    return provideContractView(module);
  }

  public static LookReturnModule_ProvideContractView$app_releaseFactory create(
      LookReturnModule module) {
    return new LookReturnModule_ProvideContractView$app_releaseFactory(module);
  }

  /**
   * Static, so callers can use it without a factory object; a null from provideView makes
   * checkNotNullFromProvides throw NullPointerException.
   */
  public static LookReturnContract.View provideContractView(LookReturnModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
