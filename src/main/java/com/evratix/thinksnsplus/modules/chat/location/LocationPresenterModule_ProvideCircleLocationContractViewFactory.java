/*
 * Gets the LocationContract.View from a LocationPresenterModule in one of two ways. An instance
 * wrapping a module can be asked through get, or the static method can be called directly, as
 * DaggerLocationComponent does. A null from the module is rejected.
 */
package com.evratix.thinksnsplus.modules.chat.location;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class LocationPresenterModule_ProvideCircleLocationContractViewFactory implements Factory<LocationContract.View> {
  private final LocationPresenterModule module;

  public LocationPresenterModule_ProvideCircleLocationContractViewFactory(
      LocationPresenterModule module) {
    this.module = module;
  }

  @Override
  public LocationContract.View get() {
    // Each call asks the module again, because nothing is cached here.
    return provideCircleLocationContractView(module);
  }

  public static LocationPresenterModule_ProvideCircleLocationContractViewFactory create(
      LocationPresenterModule module) {
    return new LocationPresenterModule_ProvideCircleLocationContractViewFactory(module);
  }

  public static LocationContract.View provideCircleLocationContractView(
      LocationPresenterModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module's method returns null, so
    // the presenter is never built with a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideCircleLocationContractView());
  }
}
