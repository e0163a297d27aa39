/*
 * Wraps the view that ShoppingCartOrderPresenterModule supplies in a Factory, so the component can
 * treat it like any other provider; get() forwards to the static proxy, which calls the module.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart.order;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ShoppingCartOrderPresenterModule_ProvideContractView$app_releaseFactory implements Factory<ShoppingCartOrderContract.View> {
  private final ShoppingCartOrderPresenterModule module;

  public ShoppingCartOrderPresenterModule_ProvideContractView$app_releaseFactory(
      ShoppingCartOrderPresenterModule module) {
    this.module = module;
  }

  @Override
  public ShoppingCartOrderContract.View get() {
    return proxyProvideContractView$app_release(module);
  }

  public static ShoppingCartOrderPresenterModule_ProvideContractView$app_releaseFactory create(
      ShoppingCartOrderPresenterModule module) {
    return new ShoppingCartOrderPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  // Calls the module on every get() and caches nothing, so the module method alone decides whether
  // the same view comes back. A null return throws NullPointerException instead of reaching the
  // presenter.
  public static ShoppingCartOrderContract.View proxyProvideContractView$app_release(
      ShoppingCartOrderPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideContractView$app_release());
  }
}
