/*
 * Supplies BlackListContract.View from a module instance. Each get calls provideContractView anew
 * and passes the result through checkNotNullFromProvides, so a null from the module fails with an
 * exception instead of reaching the presenter.
 */
package com.evratix.thinksnsplus.modules.settings.blacklist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class BlackListPresenterModule_ProvideContractViewFactory implements Factory<BlackListContract.View> {
  private final BlackListPresenterModule module;

  public BlackListPresenterModule_ProvideContractViewFactory(BlackListPresenterModule module) {
    this.module = module;
  }

  @Override
  public BlackListContract.View get() {
    return Preconditions.checkNotNullFromProvides(module.provideContractView());
  }

  public static BlackListPresenterModule_ProvideContractViewFactory create(BlackListPresenterModule module) {
    return new BlackListPresenterModule_ProvideContractViewFactory(module);
  }
}
