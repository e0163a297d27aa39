package com.evratix.thinksnsplus.modules.infomation.container;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes the module's view as a Factory so the presenter factory can take it as a Provider.
 */
@DaggerGenerated
public final class InfoContainerPresenterModule_ProvideInfoContainerViewFactory implements Factory<InfoMainContract.InfoContainerView> {
  private final InfoContainerPresenterModule module;

  public InfoContainerPresenterModule_ProvideInfoContainerViewFactory(
      InfoContainerPresenterModule module) {
    this.module = module;
  }

  @Override
  public InfoMainContract.InfoContainerView get() {
    // Calls the module method again on every get(). Any reuse is up to the module.
    return provideInfoContainerView(module);
  }

  public static InfoContainerPresenterModule_ProvideInfoContainerViewFactory create(
      InfoContainerPresenterModule module) {
    return new InfoContainerPresenterModule_ProvideInfoContainerViewFactory(module);
  }

  public static InfoMainContract.InfoContainerView provideInfoContainerView(
      InfoContainerPresenterModule instance) {
    // The module's return value goes through Preconditions.f before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideInfoContainerView());
  }
}
