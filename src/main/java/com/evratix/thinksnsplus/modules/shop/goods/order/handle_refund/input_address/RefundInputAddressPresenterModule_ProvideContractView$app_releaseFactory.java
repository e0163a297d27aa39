/*
 * Turns RefundInputAddressPresenterModule.getView into a Factory, so the view the presenter
 * receives is the one held by the module object given to the component builder.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.input_address;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class RefundInputAddressPresenterModule_ProvideContractView$app_releaseFactory
    implements Factory<RefundInputAddressContract.View> {
  private final RefundInputAddressPresenterModule module;

  public RefundInputAddressPresenterModule_ProvideContractView$app_releaseFactory(
      RefundInputAddressPresenterModule module) {
    this.module = module;
  }

  @Override
  public RefundInputAddressContract.View get() {
    return provideContractView(module);
  }

  public static RefundInputAddressPresenterModule_ProvideContractView$app_releaseFactory create(
      RefundInputAddressPresenterModule module) {
    return new RefundInputAddressPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  /**
   * Calls the module afresh on every call; a null view throws NullPointerException here, so
   * RefundInputAddressPresenter is never constructed with a null view from this path.
   */
  public static RefundInputAddressContract.View provideContractView(
      RefundInputAddressPresenterModule module) {
    return Preconditions.checkNotNullFromProvides(module.getView());
  }
}
