/*
 * Adapts AddGoodsAddressPresenterModule.provideView() to a Factory so that a component can hold
 * the view as a Provider. Each get() returns whatever the module supplies at that moment.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.add;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AddGoodsAddressPresenterModule_ProvideContractView$app_releaseFactory implements Factory<AddGoodsAddressContract.View> {
  private final AddGoodsAddressPresenterModule module;

  public AddGoodsAddressPresenterModule_ProvideContractView$app_releaseFactory(
      AddGoodsAddressPresenterModule module) {
    this.module = module;
  }

  @Override
  public AddGoodsAddressContract.View get() {
    return provideContractView(module);
  }

  public static AddGoodsAddressPresenterModule_ProvideContractView$app_releaseFactory create(
      AddGoodsAddressPresenterModule module) {
    return new AddGoodsAddressPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  /** Proxies {@link AddGoodsAddressPresenterModule#provideView()}. */
  public static AddGoodsAddressContract.View provideContractView(
      AddGoodsAddressPresenterModule instance) {
    // A null view from the module becomes an immediate NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
