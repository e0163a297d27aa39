/*
 * Turns LotteryGoodsDetailPresenterModule.provideView into a Factory of
 * LotteryGoodsDetailContract.View. The static provideContractView is what the component calls
 * directly, and get() delegates to it for provider-based callers.
 */
package com.evratix.thinksnsplus.modules.shop.lottery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LotteryGoodsDetailPresenterModule_ProvideContractViewFactory implements Factory<LotteryGoodsDetailContract.View> {
  private final LotteryGoodsDetailPresenterModule module;

  public LotteryGoodsDetailPresenterModule_ProvideContractViewFactory(
      LotteryGoodsDetailPresenterModule module) {
    this.module = module;
  }

  @Override
  public LotteryGoodsDetailContract.View get() {
    return provideContractView(module);
  }

  public static LotteryGoodsDetailPresenterModule_ProvideContractViewFactory create(
      LotteryGoodsDetailPresenterModule module) {
    return new LotteryGoodsDetailPresenterModule_ProvideContractViewFactory(module);
  }

  public static LotteryGoodsDetailContract.View provideContractView(
      LotteryGoodsDetailPresenterModule instance) {
    // checkNotNullFromProvides throws when provideView returns null, so a presenter is never
    // constructed with a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
