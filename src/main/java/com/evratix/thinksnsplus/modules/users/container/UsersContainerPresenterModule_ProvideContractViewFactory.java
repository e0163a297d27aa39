/*
 * Supplies the users screen's contract view by calling the module's provideContractView(), either
 * through a Provider object or through the static method directly.
 */
package com.evratix.thinksnsplus.modules.users.container;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class UsersContainerPresenterModule_ProvideContractViewFactory implements Factory<UsersContainerContract.View> {
  private final UsersContainerPresenterModule module;

  public UsersContainerPresenterModule_ProvideContractViewFactory(
      UsersContainerPresenterModule module) {
    this.module = module;
  }

  public static UsersContainerPresenterModule_ProvideContractViewFactory create(
      UsersContainerPresenterModule module) {
    return new UsersContainerPresenterModule_ProvideContractViewFactory(module);
  }

  /**
   * Rejects a null view with a NullPointerException, so the presenter is never constructed without
   * one.
   */
  public static UsersContainerContract.View provideContractView(
      UsersContainerPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContractView());
  }

  @Override
  public UsersContainerContract.View get() {
    // Delegates to the static method with the module stored at construction, so every get() asks
    // that same module again.
    return provideContractView(module);
  }
}
