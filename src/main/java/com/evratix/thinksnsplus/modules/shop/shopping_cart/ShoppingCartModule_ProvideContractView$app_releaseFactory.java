/*
 * Turns ShoppingCartModule.provideContractView into a Factory of ShoppingCartContract.View.
 * DaggerShoppingCartComponent feeds it into ShoppingCartPresenter_Factory, while the static method
 * serves callers that have the module in hand.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShoppingCartModule_ProvideContractView$app_releaseFactory implements Factory<ShoppingCartContract.View> {
  private final ShoppingCartModule module;

  public ShoppingCartModule_ProvideContractView$app_releaseFactory(ShoppingCartModule module) {
    this.module = module;
  }

  @Override
  public ShoppingCartContract.View get() {
    return provideContractView(module);
  }

  public static ShoppingCartModule_ProvideContractView$app_releaseFactory create(
      ShoppingCartModule module) {
    return new ShoppingCartModule_ProvideContractView$app_releaseFactory(module);
  }

  public static ShoppingCartContract.View provideContractView(ShoppingCartModule instance) {
    // checkNotNullFromProvides throws on a null result, so the presenter constructor never sees a
    // null view.
    return Preconditions.checkNotNullFromProvides(instance.provideContractView());
  }
}
