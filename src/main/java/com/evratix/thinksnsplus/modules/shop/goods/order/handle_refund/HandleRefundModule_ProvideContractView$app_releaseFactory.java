/*
 * Adapts HandleRefundModule.getView into a Factory, so the presenter's view comes from the module
 * object handed to the component builder.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class HandleRefundModule_ProvideContractView$app_releaseFactory
    implements Factory<HandleRefundContract.View> {
  private final HandleRefundModule module;

  public HandleRefundModule_ProvideContractView$app_releaseFactory(HandleRefundModule module) {
    this.module = module;
  }

  @Override
  public HandleRefundContract.View get() {
    return provideContractView(module);
  }

  public static HandleRefundModule_ProvideContractView$app_releaseFactory create(
      HandleRefundModule module) {
    return new HandleRefundModule_ProvideContractView$app_releaseFactory(module);
  }

  /**
   * Calls getView on every call with no caching; a null result throws NullPointerException here
   * rather than reaching the presenter constructor.
   */
  public static HandleRefundContract.View provideContractView(HandleRefundModule module) {
    return Preconditions.checkNotNullFromProvides(module.getView());
  }
}
