/*
 * Supplies KownledgeDetailContanerContract.View by calling the module's
 * provideContractView$app_release, rejecting a null result. get() calls the module each time and
 * caches nothing; the static method lets callers obtain the view without creating a factory
 * object.
 */
package com.evratix.thinksnsplus.modules.kownledge.detail.container;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class KownledgeDetailContaerPresenterModule_ProvideContractView$app_releaseFactory implements Factory<KownledgeDetailContanerContract.View> {
  private final KownledgeDetailContaerPresenterModule module;

  public KownledgeDetailContaerPresenterModule_ProvideContractView$app_releaseFactory(KownledgeDetailContaerPresenterModule module) {
    this.module = module;
  }

  @Override
  public KownledgeDetailContanerContract.View get() {
    return provideContractView$app_release(module);
  }

  public static KownledgeDetailContaerPresenterModule_ProvideContractView$app_releaseFactory create(KownledgeDetailContaerPresenterModule module) {
    return new KownledgeDetailContaerPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  public static KownledgeDetailContanerContract.View provideContractView$app_release(KownledgeDetailContaerPresenterModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideContractView$app_release());
  }
}
