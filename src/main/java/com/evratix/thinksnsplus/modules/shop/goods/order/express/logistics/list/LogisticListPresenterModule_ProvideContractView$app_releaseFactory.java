/*
 * Supplies the list screen's contract view by calling the LogisticListPresenterModule's getView
 * each time get is invoked.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings("unused")
public final class LogisticListPresenterModule_ProvideContractView$app_releaseFactory implements Factory<LogisticListContract.View> {
  private final LogisticListPresenterModule module;

  public LogisticListPresenterModule_ProvideContractView$app_releaseFactory(
      LogisticListPresenterModule module) {
    this.module = module;
  }

  @Override
  public LogisticListContract.View get() {
    return provideContractView(module);
  }

  public static LogisticListPresenterModule_ProvideContractView$app_releaseFactory create(
      LogisticListPresenterModule module) {
    return new LogisticListPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  public static LogisticListContract.View provideContractView(
      LogisticListPresenterModule instance) {
    // Throws NullPointerException when getView returns null, so the module needs its view set
    // before the presenter is requested.
    return Preconditions.checkNotNullFromProvides(instance.getView());
  }
}
