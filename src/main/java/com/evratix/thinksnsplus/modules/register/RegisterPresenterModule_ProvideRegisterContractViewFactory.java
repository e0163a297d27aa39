/*
 * Calls the module's provider method on every get, so each get returns the module's one stored
 * view. A null from the module fails at once through checkNotNullFromProvides instead of reaching
 * the presenter.
 */
package com.evratix.thinksnsplus.modules.register;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class RegisterPresenterModule_ProvideRegisterContractViewFactory implements Factory<RegisterContract.View> {
  private final RegisterPresenterModule module;

  public RegisterPresenterModule_ProvideRegisterContractViewFactory(RegisterPresenterModule module) {
    this.module = module;
  }

  @Override
  public RegisterContract.View get() {
    return provideRegisterContractView(module);
  }

  /**
   * Only wraps the module; the view is read at get.
   */
  public static RegisterPresenterModule_ProvideRegisterContractViewFactory create(RegisterPresenterModule module) {
    return new RegisterPresenterModule_ProvideRegisterContractViewFactory(module);
  }

  public static RegisterContract.View provideRegisterContractView(RegisterPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegisterContractView());
  }
}
