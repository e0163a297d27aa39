/*
 * Turns DraftBoxNewuiPresenterModule.provideView into a Provider for the component.
 */
package com.evratix.thinksnsplus.modules.draftbox.newui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DraftBoxNewuiPresenterModule_ProvidesDraftBoxNewuiContractViewFactory implements Factory<DraftBoxNewuiContract.View> {
  private final DraftBoxNewuiPresenterModule module;

  public DraftBoxNewuiPresenterModule_ProvidesDraftBoxNewuiContractViewFactory(DraftBoxNewuiPresenterModule module) {
    this.module = module;
  }

  public static DraftBoxNewuiPresenterModule_ProvidesDraftBoxNewuiContractViewFactory create(DraftBoxNewuiPresenterModule module) {
    return new DraftBoxNewuiPresenterModule_ProvidesDraftBoxNewuiContractViewFactory(module);
  }

  public static DraftBoxNewuiContract.View proxyProvideView(DraftBoxNewuiPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }

  /**
   * Each get calls the module again and null-checks the result, so a module built with a null view
   * fails with NullPointerException when the view is first requested, not when the module is
   * built.
   */
  @Override
  public DraftBoxNewuiContract.View get() {
    return proxyProvideView(module);
  }
}
