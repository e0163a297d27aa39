/*
 * Supplies FindPasswordContract.View from a FindPasswordPresenterModule instance. Both get and the
 * static provide method call the module's provider method and throw a NullPointerException if it
 * returns null, because the binding is not nullable.
 */
package com.evratix.thinksnsplus.modules.password.findpassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FindPasswordPresenterModule_ProvideFindPasswordContractViewFactory implements Factory<FindPasswordContract.View> {
  private final FindPasswordPresenterModule module;

  public FindPasswordPresenterModule_ProvideFindPasswordContractViewFactory(FindPasswordPresenterModule module) {
    this.module = module;
  }

  @Override
  public FindPasswordContract.View get() {
    return provideFindPasswordContractView(module);
  }

  public static FindPasswordPresenterModule_ProvideFindPasswordContractViewFactory create(FindPasswordPresenterModule module) {
    return new FindPasswordPresenterModule_ProvideFindPasswordContractViewFactory(module);
  }

  public static FindPasswordContract.View provideFindPasswordContractView(FindPasswordPresenterModule instance) {
    // Fails here, instead of passing a null view on to the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideFindPasswordContractView());
  }
}
