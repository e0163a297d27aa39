/*
 * Supplies the detail screen's contract view to Dagger by asking the module and rejecting a null
 * result through checkNotNullFromProvides. get() and the static method share that path, which lets
 * the component wrap this factory as a provider.
 */
package com.evratix.thinksnsplus.modules.activities.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ActivitiesDetailPresenterModule_ProvideContractViewFactory implements Factory<ActivitiesDetailContract.View> {
  /**
   * The module is held as passed in and asked again on each get().
   */
  private final ActivitiesDetailPresenterModule module;

  public ActivitiesDetailPresenterModule_ProvideContractViewFactory(
      ActivitiesDetailPresenterModule module) {
    this.module = module;
  }

  @Override
  public ActivitiesDetailContract.View get() {
    return provideContractView(module);
  }

  public static ActivitiesDetailPresenterModule_ProvideContractViewFactory create(ActivitiesDetailPresenterModule module) {
    return new ActivitiesDetailPresenterModule_ProvideContractViewFactory(module);
  }

  public static ActivitiesDetailContract.View provideContractView(ActivitiesDetailPresenterModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideContractView());
  }
}
