/*
 * Supplies the contract view by delegating to the module's provideView. get routes through
 * proxyProvideInitPasswordContractView, where checkNotNullFromProvides rejects a null result. A
 * module built with a null view therefore fails when the view is first requested, not when the
 * module is constructed. create only wraps the module in a new factory.
 */
package com.evratix.thinksnsplus.modules.settings.init_password;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class InitPasswordPresenterModule_ProvideInitPasswordContractViewFactory implements Factory<InitPasswordContract.View> {
  /**
   * The module is held and asked on every get; no value is cached here.
   */
  private final InitPasswordPresenterModule module;

  public InitPasswordPresenterModule_ProvideInitPasswordContractViewFactory(
      InitPasswordPresenterModule module) {
    this.module = module;
  }

  @Override
  public InitPasswordContract.View get() {
    return proxyProvideInitPasswordContractView(module);
  }

  public static InitPasswordPresenterModule_ProvideInitPasswordContractViewFactory create(
      InitPasswordPresenterModule module) {
    return new InitPasswordPresenterModule_ProvideInitPasswordContractViewFactory(module);
  }

  public static InitPasswordContract.View proxyProvideInitPasswordContractView(
      InitPasswordPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
