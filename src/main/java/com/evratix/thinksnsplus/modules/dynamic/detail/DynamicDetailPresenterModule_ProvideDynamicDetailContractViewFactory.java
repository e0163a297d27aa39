/*
 * Dagger factory that gets the contract view from the module on every get call, going through the
 * static helper so that null is rejected.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DynamicDetailPresenterModule_ProvideDynamicDetailContractViewFactory implements Factory<DynamicDetailContract.View> {
  private final DynamicDetailPresenterModule module;

  public DynamicDetailPresenterModule_ProvideDynamicDetailContractViewFactory(
      DynamicDetailPresenterModule module) {
    this.module = module;
  }

  @Override
  public DynamicDetailContract.View get() {
    return provideDynamicDetailContractView(module);
  }

  public static DynamicDetailPresenterModule_ProvideDynamicDetailContractViewFactory create(
      DynamicDetailPresenterModule module) {
    return new DynamicDetailPresenterModule_ProvideDynamicDetailContractViewFactory(module);
  }

  public static DynamicDetailContract.View provideDynamicDetailContractView(
      DynamicDetailPresenterModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // module built with a null view fails here.
    return Preconditions.checkNotNullFromProvides(instance.provideDynamicDetailContractView());
  }
}
