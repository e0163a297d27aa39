/*
 * Supplies the AreaListContract.View that an AreaListPresenterModule holds, and caches nothing, so
 * the module is asked again on each get.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.area;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AreaListPresenterModule_ProvideContractView$app_releaseFactory implements Factory<AreaListContract.View> {
  private final AreaListPresenterModule module;

  public AreaListPresenterModule_ProvideContractView$app_releaseFactory(
      AreaListPresenterModule module) {
    this.module = module;
  }

  @Override
  public AreaListContract.View get() {
    return provideContractView(module);
  }

  public static AreaListPresenterModule_ProvideContractView$app_releaseFactory create(
      AreaListPresenterModule module) {
    return new AreaListPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  public static AreaListContract.View provideContractView(AreaListPresenterModule instance) {
    // If the module's view returns null, checkNotNullFromProvides throws at once, so the presenter
    // is never built with a null view.
    return Preconditions.checkNotNullFromProvides(instance.view());
  }
}
