/*
 * Supplies the SendGoodsContract.View by calling the module's provideContractView$app_release on
 * every get, with no caching; if the module returns null, checkNotNullFromProvides throws a
 * NullPointerException instead of passing null on.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SendGoodsPresenterModule_ProvideContractView$app_releaseFactory implements Factory<SendGoodsContract.View> {
  private final SendGoodsPresenterModule module;

  public SendGoodsPresenterModule_ProvideContractView$app_releaseFactory(SendGoodsPresenterModule module) {
    this.module = module;
  }

  public static SendGoodsPresenterModule_ProvideContractView$app_releaseFactory create(SendGoodsPresenterModule module) {
    return new SendGoodsPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  /**
   * Static, so the same null check can be run on a module without building a factory.
   */
  public static SendGoodsContract.View provideContractView(SendGoodsPresenterModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideContractView$app_release());
  }

  @Override
  public SendGoodsContract.View get() {
    return provideContractView(module);
  }
}
