/*
 * Supplies the order-detail contract view by asking OrderDetailPresenterModule on every get, with
 * no caching of its own.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class OrderDetailPresenterModule_ProvideContractView$app_releaseFactory implements Factory<OrderDetailContract.View> {
  private final OrderDetailPresenterModule module;

  public OrderDetailPresenterModule_ProvideContractView$app_releaseFactory(
      OrderDetailPresenterModule module) {
    this.module = module;
  }

  @Override
  public OrderDetailContract.View get() {
    return provideView(module);
  }

  public static OrderDetailPresenterModule_ProvideContractView$app_releaseFactory create(
      OrderDetailPresenterModule module) {
    return new OrderDetailPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  public static OrderDetailContract.View provideView(OrderDetailPresenterModule instance) {
    // The module method called here is provideContractView$app_release, while the static wrapper
    // keeps the name provideView. A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideContractView$app_release());
  }
}
