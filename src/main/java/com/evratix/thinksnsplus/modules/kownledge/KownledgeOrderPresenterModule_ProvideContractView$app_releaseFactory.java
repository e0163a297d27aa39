/*
 * Supplies KownledgeOrderContract.View from KownledgeOrderPresenterModule, calling the module's
 * provideContractView$app_release on every get with no caching. It has the same shape as
 * InfoListPresenterModule_ProvideInfoListViewFactory: create wraps a module, and the static method
 * can be called without a factory. A null from the module becomes a NullPointerException through
 * checkNotNullFromProvides.
 */
package com.evratix.thinksnsplus.modules.kownledge;

import com.evratix.thinksnsplus.modules.kownledge.order.KownledgeOrderContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class KownledgeOrderPresenterModule_ProvideContractView$app_releaseFactory implements Factory<KownledgeOrderContract.View> {
  private final KownledgeOrderPresenterModule module;

  public KownledgeOrderPresenterModule_ProvideContractView$app_releaseFactory(
      KownledgeOrderPresenterModule module) {
    this.module = module;
  }

  @Override
  public KownledgeOrderContract.View get() {
    return provideContractView$app_release(module);
  }

  public static KownledgeOrderPresenterModule_ProvideContractView$app_releaseFactory create(KownledgeOrderPresenterModule module) {
    return new KownledgeOrderPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  public static KownledgeOrderContract.View provideContractView$app_release(KownledgeOrderPresenterModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideContractView$app_release());
  }
}
