/*
 * Wraps the module's provideContractView$app_release() as a Factory of the edit detail view. get()
 * reaches the module through the static proxy on each call and keeps no result. A null view is
 * rejected with a NullPointerException before any caller sees it.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class EditGoodsDetailPresenterModule_ProvideContractView$app_releaseFactory implements Factory<EditGoodsDetailContract.View> {
  private final EditGoodsDetailPresenterModule module;

  public EditGoodsDetailPresenterModule_ProvideContractView$app_releaseFactory(
      EditGoodsDetailPresenterModule module) {
    this.module = module;
  }

  @Override
  public EditGoodsDetailContract.View get() {
    return proxyProvideContractView$app_release(module);
  }

  public static EditGoodsDetailPresenterModule_ProvideContractView$app_releaseFactory create(EditGoodsDetailPresenterModule module) {
    return new EditGoodsDetailPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  /** Proxies {@link EditGoodsDetailPresenterModule#provideContractView$app_release()}. */
  public static EditGoodsDetailContract.View proxyProvideContractView$app_release(EditGoodsDetailPresenterModule instance) {
    // Because of this check, EditGoodsDetailPresenter is never built with a null view through this
    // factory.
    return Preconditions.checkNotNullFromProvides(instance.provideContractView$app_release());
  }
}
