/*
 * Adapts the container presenter module into a Dagger Factory that returns the ContainerView. get
 * and the static provideContainerView both call the module's provideContainerView on each request
 * and reject a null result.
 */
package com.evratix.thinksnsplus.modules.activities.container;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ActivitiesContainerPresenterModule_ProvideContainerViewFactory implements Factory<ActivitiesMainContract.ContainerView> {
  private final ActivitiesContainerPresenterModule module;

  public ActivitiesContainerPresenterModule_ProvideContainerViewFactory(
      ActivitiesContainerPresenterModule module) {
    this.module = module;
  }

  public static ActivitiesContainerPresenterModule_ProvideContainerViewFactory create(
      ActivitiesContainerPresenterModule module) {
    return new ActivitiesContainerPresenterModule_ProvideContainerViewFactory(module);
  }

  public static ActivitiesMainContract.ContainerView provideContainerView(
      ActivitiesContainerPresenterModule instance) {
    // A null view from the module throws NullPointerException here instead of reaching the
    // presenter's constructor.
    return Preconditions.checkNotNullFromProvides(instance.provideContainerView());
  }

  @Override
  public ActivitiesMainContract.ContainerView get() {
    // Each call goes back to the module; no view is stored in this factory.
    return provideContainerView(module);
  }
}
