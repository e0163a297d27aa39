/*
 * Exposes UsersCardPresenterModule.provideContractView as a Dagger Factory, both as an instance
 * that holds the module and as a static call that needs no factory object.
 */
package com.evratix.thinksnsplus.modules.users.container.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UsersCardPresenterModule_ProvideContractViewFactory implements Factory<UsersCardrContract.View> {
  private final UsersCardPresenterModule module;

  public UsersCardPresenterModule_ProvideContractViewFactory(UsersCardPresenterModule module) {
    this.module = module;
  }

  @Override
  public UsersCardrContract.View get() {
    return provideContractView(module);
  }

  public static UsersCardPresenterModule_ProvideContractViewFactory create(
      UsersCardPresenterModule module) {
    return new UsersCardPresenterModule_ProvideContractViewFactory(module);
  }

  public static UsersCardrContract.View provideContractView(UsersCardPresenterModule instance) {
    // Throws NullPointerException if the module returns null, so this path never reaches the
    // presenter constructor with a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideContractView());
  }
}
