/*
 * Dagger factory that yields the module's SendLocationContract.View on each get call, delegating
 * to the module's provideView. The static create and provideSendLocationContractView methods let a
 * component build the factory or call the provision directly without an instance.
 */
package com.evratix.thinksnsplus.modules.chat.location.send;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SendLocationPresenterModule_ProvideSendLocationContractViewFactory
    implements Factory<SendLocationContract.View> {
  private final SendLocationPresenterModule module;

  public SendLocationPresenterModule_ProvideSendLocationContractViewFactory(
      SendLocationPresenterModule module) {
    this.module = module;
  }

  @Override
  public SendLocationContract.View get() {
    return provideSendLocationContractView(module);
  }

  public static SendLocationPresenterModule_ProvideSendLocationContractViewFactory create(
      SendLocationPresenterModule module) {
    return new SendLocationPresenterModule_ProvideSendLocationContractViewFactory(module);
  }

  public static SendLocationContract.View provideSendLocationContractView(
      SendLocationPresenterModule instance) {
    // A null from provideView is rejected here with an exception rather than injected.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
