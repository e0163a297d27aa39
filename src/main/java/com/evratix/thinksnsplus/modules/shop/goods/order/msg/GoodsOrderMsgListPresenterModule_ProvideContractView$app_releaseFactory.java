/*
 * Supplies the contract view by calling the module's provideContractView on every get(). The
 * static provideContractView lets callers get the view without making a factory instance.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class GoodsOrderMsgListPresenterModule_ProvideContractView$app_releaseFactory implements Factory<GoodsOrderMsgListContract.View> {
  private final GoodsOrderMsgListPresenterModule module;

  public GoodsOrderMsgListPresenterModule_ProvideContractView$app_releaseFactory(GoodsOrderMsgListPresenterModule module) {
    this.module = module;
  }

  @Override
  public GoodsOrderMsgListContract.View get() {
    return provideContractView(module);
  }

  public static GoodsOrderMsgListPresenterModule_ProvideContractView$app_releaseFactory create(
      GoodsOrderMsgListPresenterModule module) {
    return new GoodsOrderMsgListPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  public static GoodsOrderMsgListContract.View provideContractView(
      GoodsOrderMsgListPresenterModule module) {
    // Throws NullPointerException if the module returns null, so the presenter's constructor is
    // never given a null view.
    return Preconditions.checkNotNullFromProvides(module.provideContractView());
  }
}
