/*
 * Exposes DynamicVideoListPresenterModule.provideContractView() as a Factory, so the component can
 * pass the module's view into the presenter factory. Both get() and the static method call the
 * module on every use, without caching, and throw NullPointerException if the module returns null.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.video;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DynamicVideoListPresenterModule_ProvideContractView$app_releaseFactory implements Factory<DynamicVideoListContract.View> {
  private final DynamicVideoListPresenterModule module;

  public DynamicVideoListPresenterModule_ProvideContractView$app_releaseFactory(
      DynamicVideoListPresenterModule module) {
    this.module = module;
  }

  @Override
  public DynamicVideoListContract.View get() {
    return provideContractView(module);
  }

  public static DynamicVideoListPresenterModule_ProvideContractView$app_releaseFactory create(
      DynamicVideoListPresenterModule module) {
    return new DynamicVideoListPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  public static DynamicVideoListContract.View provideContractView(
      DynamicVideoListPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContractView());
  }
}
