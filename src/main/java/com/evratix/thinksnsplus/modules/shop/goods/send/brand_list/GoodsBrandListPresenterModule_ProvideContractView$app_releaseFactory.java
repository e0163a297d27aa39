/*
 * Wraps the module's provideContractView$app_release() as a Factory of the brand list view. get()
 * goes to the static proxy on every call and caches nothing, so each call reaches the module
 * again. The proxy turns a null result into a NullPointerException at once.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.brand_list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class GoodsBrandListPresenterModule_ProvideContractView$app_releaseFactory implements Factory<GoodsBrandListContract.View> {
  private final GoodsBrandListPresenterModule module;

  public GoodsBrandListPresenterModule_ProvideContractView$app_releaseFactory(
      GoodsBrandListPresenterModule module) {
    this.module = module;
  }

  @Override
  public GoodsBrandListContract.View get() {
    return proxyProvideContractView$app_release(module);
  }

  public static GoodsBrandListPresenterModule_ProvideContractView$app_releaseFactory create(GoodsBrandListPresenterModule module) {
    return new GoodsBrandListPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  /** Proxies {@link GoodsBrandListPresenterModule#provideContractView$app_release()}. */
  public static GoodsBrandListContract.View proxyProvideContractView$app_release(GoodsBrandListPresenterModule instance) {
    // Because this check comes first, the presenter constructor never receives a null view through
    // this path.
    return Preconditions.checkNotNullFromProvides(instance.provideContractView$app_release());
  }
}
