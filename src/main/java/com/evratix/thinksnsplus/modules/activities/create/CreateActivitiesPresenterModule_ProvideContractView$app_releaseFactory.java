/*
 * Adapts the create-activities presenter module into a Dagger Factory for
 * CreateActivitiesContract.View. It calls provideContractView$app_release on every request and
 * rejects null.
 */
package com.evratix.thinksnsplus.modules.activities.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CreateActivitiesPresenterModule_ProvideContractView$app_releaseFactory implements Factory<CreateActivitiesContract.View> {
  private final CreateActivitiesPresenterModule module;

  public CreateActivitiesPresenterModule_ProvideContractView$app_releaseFactory(
      CreateActivitiesPresenterModule module) {
    this.module = module;
  }

  public static CreateActivitiesPresenterModule_ProvideContractView$app_releaseFactory create(
      CreateActivitiesPresenterModule module) {
    return new CreateActivitiesPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  public static CreateActivitiesContract.View provideContractView(
      CreateActivitiesPresenterModule instance) {
    // A null view from the module throws NullPointerException here instead of passing into the
    // presenter's constructor.
    return Preconditions.checkNotNullFromProvides(instance.provideContractView$app_release());
  }

  @Override
  public CreateActivitiesContract.View get() {
    // Nothing is stored; each get asks the module again.
    return provideContractView(module);
  }
}
