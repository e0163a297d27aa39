/*
 * Supplies the screen's contract view by asking LookAppealRefusedModule.provideView on every get,
 * with no caching of its own. The component caches one level up, in the DoubleCheck around the
 * presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform.look_appeal_refused;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class LookAppealRefusedModule_ProvideContractView$app_releaseFactory implements Factory<LookAppealRefusedContract.View> {
  private final LookAppealRefusedModule module;

  public LookAppealRefusedModule_ProvideContractView$app_releaseFactory(
      LookAppealRefusedModule module) {
    this.module = module;
  }

  @Override
  public LookAppealRefusedContract.View get() {
    return provideView(module);
  }

  public static LookAppealRefusedModule_ProvideContractView$app_releaseFactory create(
      LookAppealRefusedModule module) {
    return new LookAppealRefusedModule_ProvideContractView$app_releaseFactory(module);
  }

  public static LookAppealRefusedContract.View provideView(LookAppealRefusedModule instance) {
    // A null view from the module fails at once with NullPointerException instead of reaching the
    // presenter's constructor.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
