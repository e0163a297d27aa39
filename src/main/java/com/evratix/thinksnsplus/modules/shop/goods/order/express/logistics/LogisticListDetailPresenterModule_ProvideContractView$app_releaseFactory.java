/*
 * Supplies the detail screen's contract view by asking the LogisticListDetailPresenterModule for
 * it each time, with no caching of its own.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings("unused")
public final class LogisticListDetailPresenterModule_ProvideContractView$app_releaseFactory implements Factory<LogisticListDetailContract.View> {
  private final LogisticListDetailPresenterModule module;

  public LogisticListDetailPresenterModule_ProvideContractView$app_releaseFactory(
      LogisticListDetailPresenterModule module) {
    this.module = module;
  }

  @Override
  public LogisticListDetailContract.View get() {
    return provideContractView(module);
  }

  public static LogisticListDetailPresenterModule_ProvideContractView$app_releaseFactory create(
      LogisticListDetailPresenterModule module) {
    return new LogisticListDetailPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  public static LogisticListDetailContract.View provideContractView(
      LogisticListDetailPresenterModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module's getView returns null,
    // so the module must hold its view before the presenter is first requested.
    return Preconditions.checkNotNullFromProvides(instance.getView());
  }
}
