/*
 * Supplies BillContract.View from BillPresenterModule: get and the static provideBillContractView
 * both call the module's provideBillContractView, and checkNotNullFromProvides throws if it
 * returns null, so a presenter never receives a null view from here.
 */
package com.evratix.thinksnsplus.modules.wallet.bill;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory providing instances of {@link BillContract.View} from the {@link BillPresenterModule} module.
 */
@DaggerGenerated
public final class BillPresenterModule_ProvideBillContractViewFactory implements Factory<BillContract.View> {
  private final BillPresenterModule module;

  public BillPresenterModule_ProvideBillContractViewFactory(BillPresenterModule module) {
    this.module = module;
  }

  @Override
  public BillContract.View get() {
    return provideBillContractView(module);
  }

  /**
   * create wraps a module in a new factory; each get call asks that module again.
   */
  public static BillPresenterModule_ProvideBillContractViewFactory create(BillPresenterModule module) {
    return new BillPresenterModule_ProvideBillContractViewFactory(module);
  }

  public static BillContract.View provideBillContractView(BillPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideBillContractView());
  }
}
