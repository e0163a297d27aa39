/*
 * Hands out the GoodsAddressListContract.View stored in a GoodsAddressListPresenterModule. get
 * forwards to the static provideContractView, and nothing is cached, so each get asks the module's
 * view again.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class GoodsAddressListPresenterModule_ProvideContractView$app_releaseFactory implements Factory<GoodsAddressListContract.View> {
  private final GoodsAddressListPresenterModule module;

  public GoodsAddressListPresenterModule_ProvideContractView$app_releaseFactory(
      GoodsAddressListPresenterModule module) {
    this.module = module;
  }

  @Override
  public GoodsAddressListContract.View get() {
    return provideContractView(module);
  }

  public static GoodsAddressListPresenterModule_ProvideContractView$app_releaseFactory create(
      GoodsAddressListPresenterModule module) {
    return new GoodsAddressListPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  public static GoodsAddressListContract.View provideContractView(
      GoodsAddressListPresenterModule instance) {
    // A null view from the module makes checkNotNullFromProvides throw, which stops the presenter
    // from being constructed without a view.
    return Preconditions.checkNotNullFromProvides(instance.view());
  }
}
