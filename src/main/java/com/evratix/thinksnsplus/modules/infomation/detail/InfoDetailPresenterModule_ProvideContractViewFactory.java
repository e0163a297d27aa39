/*
 * Supplies the info-detail contract view by calling provideContractView() on the module held since
 * construction, through either get() or the static helper. A null result from the module is
 * rejected with NullPointerException instead of being passed on to the presenter.
 */
package com.evratix.thinksnsplus.modules.infomation.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class InfoDetailPresenterModule_ProvideContractViewFactory implements Factory<InfoDetailContract.View> {
  private final InfoDetailPresenterModule module;

  public InfoDetailPresenterModule_ProvideContractViewFactory(InfoDetailPresenterModule module) {
    this.module = module;
  }

  public static InfoDetailPresenterModule_ProvideContractViewFactory create(
      InfoDetailPresenterModule module) {
    return new InfoDetailPresenterModule_ProvideContractViewFactory(module);
  }

  public static InfoDetailContract.View provideContractView(InfoDetailPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContractView());
  }

  @Override
  public InfoDetailContract.View get() {
    return provideContractView(module);
  }
}
