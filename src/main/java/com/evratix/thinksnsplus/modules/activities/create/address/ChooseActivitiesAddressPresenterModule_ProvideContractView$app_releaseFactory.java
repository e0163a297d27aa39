package com.evratix.thinksnsplus.modules.activities.create.address;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the address screen's view to the presenter by asking the module each time get is
 * called; nothing is cached here.
 */
@DaggerGenerated
public final class ChooseActivitiesAddressPresenterModule_ProvideContractView$app_releaseFactory
    implements Factory<ChooseActivitiesAddressContract.View> {
  private final ChooseActivitiesAddressPresenterModule module;

  public ChooseActivitiesAddressPresenterModule_ProvideContractView$app_releaseFactory(
      ChooseActivitiesAddressPresenterModule module) {
    this.module = module;
  }

  @Override
  public ChooseActivitiesAddressContract.View get() {
    return provideContractView(module);
  }

  public static ChooseActivitiesAddressPresenterModule_ProvideContractView$app_releaseFactory create(ChooseActivitiesAddressPresenterModule module) {
    return new ChooseActivitiesAddressPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  public static ChooseActivitiesAddressContract.View provideContractView(ChooseActivitiesAddressPresenterModule module) {
    // The module's result passes through Preconditions.f before it is handed on, so a null view is
    // caught here rather than inside the presenter.
    return Preconditions.checkNotNullFromProvides(module.provideContractView$app_release());
  }
}
