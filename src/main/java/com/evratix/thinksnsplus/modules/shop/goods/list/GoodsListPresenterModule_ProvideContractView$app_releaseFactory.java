/*
 * Adapts GoodsListPresenterModule into a Factory for the contract view. Both get() and the static
 * provideContractView call the module's provideContractView() and refuse a null result.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoodsListPresenterModule_ProvideContractView$app_releaseFactory implements Factory<GoodsListContract.View> {
  private final GoodsListPresenterModule module;

  public GoodsListPresenterModule_ProvideContractView$app_releaseFactory(
      GoodsListPresenterModule module) {
    this.module = module;
  }

  @Override
  public GoodsListContract.View get() {
    // Nothing is cached here; every get() calls the module again.
    return provideContractView(module);
  }

  public static GoodsListPresenterModule_ProvideContractView$app_releaseFactory create(
      GoodsListPresenterModule module) {
    return new GoodsListPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  public static GoodsListContract.View provideContractView(GoodsListPresenterModule instance) {
    // A null from the module raises a NullPointerException reporting that a provides method
    // returned null.
    return Preconditions.checkNotNullFromProvides(instance.provideContractView());
  }
}
