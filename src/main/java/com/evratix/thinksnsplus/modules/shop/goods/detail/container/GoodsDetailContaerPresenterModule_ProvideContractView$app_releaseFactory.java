/*
 * Adapts the module's provideContractView$app_release method into a Factory of
 * GoodsDetailContanerContract.View. get delegates to the static provideContractView, which callers
 * can also use without an instance of this class.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail.container;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class GoodsDetailContaerPresenterModule_ProvideContractView$app_releaseFactory implements Factory<GoodsDetailContanerContract.View> {
  private final GoodsDetailContaerPresenterModule module;

  public GoodsDetailContaerPresenterModule_ProvideContractView$app_releaseFactory(
      GoodsDetailContaerPresenterModule module) {
    this.module = module;
  }

  @Override
  public GoodsDetailContanerContract.View get() {
    return provideContractView(module);
  }

  public static GoodsDetailContaerPresenterModule_ProvideContractView$app_releaseFactory create(
      GoodsDetailContaerPresenterModule module) {
    return new GoodsDetailContaerPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  public static GoodsDetailContanerContract.View provideContractView(
      GoodsDetailContaerPresenterModule instance) {
    // A null return from the module throws NullPointerException here, so this provider never hands
    // out a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideContractView$app_release());
  }
}
