/*
 * Supplies the goods order view as a factory by delegating to the module's
 * provideContractView$app_release. create wraps a module instance for the component, while the
 * static provideContractView makes the call directly. A null return from the module fails with
 * NullPointerException.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class GoodsOrderPresenterModule_ProvideContractView$app_releaseFactory implements Factory<GoodsOrderContract.View> {
  private final GoodsOrderPresenterModule module;

  public GoodsOrderPresenterModule_ProvideContractView$app_releaseFactory(
      GoodsOrderPresenterModule module) {
    this.module = module;
  }

  @Override
  public GoodsOrderContract.View get() {
    return provideContractView(module);
  }

  public static GoodsOrderPresenterModule_ProvideContractView$app_releaseFactory create(
      GoodsOrderPresenterModule module) {
    return new GoodsOrderPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  public static GoodsOrderContract.View provideContractView(GoodsOrderPresenterModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideContractView$app_release());
  }
}
