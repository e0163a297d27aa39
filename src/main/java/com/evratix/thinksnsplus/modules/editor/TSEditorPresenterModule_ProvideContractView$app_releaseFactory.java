/*
 * Exposes the contract view held by a TSEditorPresenterModule as a Dagger factory, so the
 * presenter factory can ask for the view like any other dependency. Every get() calls the module's
 * provideContractView again, and a null result throws.
 */
package com.evratix.thinksnsplus.modules.editor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class TSEditorPresenterModule_ProvideContractView$app_releaseFactory implements Factory<TSEditorContract.View> {
  private final TSEditorPresenterModule module;

  public TSEditorPresenterModule_ProvideContractView$app_releaseFactory(
      TSEditorPresenterModule module) {
    this.module = module;
  }

  @Override
  public TSEditorContract.View get() {
    return provideContractView(module);
  }

  public static TSEditorPresenterModule_ProvideContractView$app_releaseFactory create(
      TSEditorPresenterModule module) {
    return new TSEditorPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  public static TSEditorContract.View provideContractView(TSEditorPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContractView());
  }
}
