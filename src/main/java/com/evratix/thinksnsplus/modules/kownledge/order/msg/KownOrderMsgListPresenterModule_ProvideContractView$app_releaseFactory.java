package com.evratix.thinksnsplus.modules.kownledge.order.msg;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes the view held by the module as a factory binding.
 */
@DaggerGenerated
public final class KownOrderMsgListPresenterModule_ProvideContractView$app_releaseFactory implements Factory<KownOrderMsgListContract.View> {
  private final KownOrderMsgListPresenterModule module;

  public KownOrderMsgListPresenterModule_ProvideContractView$app_releaseFactory(
      KownOrderMsgListPresenterModule module) {
    this.module = module;
  }

  @Override
  public KownOrderMsgListContract.View get() {
    return provideContractView(module);
  }

  public static KownOrderMsgListPresenterModule_ProvideContractView$app_releaseFactory create(
      KownOrderMsgListPresenterModule module) {
    return new KownOrderMsgListPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  public static KownOrderMsgListContract.View provideContractView(
      KownOrderMsgListPresenterModule module) {
    // Preconditions.f throws if the module returns a null view, so the presenter constructor never
    // receives null.
    return Preconditions.checkNotNullFromProvides(module.provideContractView$app_release());
  }
}
