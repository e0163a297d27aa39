/*
 * Turns the contract view held by a ChooseAudioListPresenterModule into a Dagger factory for the
 * audio list presenter. Each get() goes back to the module's provideContractView instead of
 * keeping a result, and a null result makes checkNotNullFromProvides throw, so the presenter never
 * receives a null view.
 */
package com.evratix.thinksnsplus.modules.editor.audio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ChooseAudioListPresenterModule_ProvideContractView$app_releaseFactory implements Factory<ChooseAudioListContract.View> {
  private final ChooseAudioListPresenterModule module;

  public ChooseAudioListPresenterModule_ProvideContractView$app_releaseFactory(
      ChooseAudioListPresenterModule module) {
    this.module = module;
  }

  @Override
  public ChooseAudioListContract.View get() {
    return provideContractView(module);
  }

  public static ChooseAudioListPresenterModule_ProvideContractView$app_releaseFactory create(
      ChooseAudioListPresenterModule module) {
    return new ChooseAudioListPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  public static ChooseAudioListContract.View provideContractView(
      ChooseAudioListPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContractView());
  }
}
