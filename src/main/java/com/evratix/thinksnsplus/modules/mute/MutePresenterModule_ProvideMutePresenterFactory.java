/*
 * Supplies a MutePresenter by calling the module's provideMutePresenter, either through a Factory
 * that keeps the module for repeated get() calls or through the static proxy that
 * DaggerMuteComponent calls directly.
 */
package com.evratix.thinksnsplus.modules.mute;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MutePresenterModule_ProvideMutePresenterFactory
    implements Factory<MutePresenter> {
  private final MutePresenterModule module;

  public MutePresenterModule_ProvideMutePresenterFactory(MutePresenterModule module) {
    this.module = module;
  }

  @Override
  public MutePresenter get() {
    return proxyProvideMutePresenter(module);
  }

  public static MutePresenterModule_ProvideMutePresenterFactory create(
      MutePresenterModule module) {
    return new MutePresenterModule_ProvideMutePresenterFactory(module);
  }

  public static MutePresenter proxyProvideMutePresenter(MutePresenterModule instance) {
    // A null return is turned into an exception here, so every caller of the proxy receives a
    // non-null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideMutePresenter());
  }
}
