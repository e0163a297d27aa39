/*
 * Exposes the module's view both as a Factory and through a static provideView call, and throws if
 * the module returns null.
 */
package com.evratix.thinksnsplus.modules.chat.location.look.newui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class LookLocationNewuiPresenterModule_ProvideSendLocationNewuiContractViewFactory implements Factory<LookLocationNewuiContract.View> {
  private final LookLocationNewuiPresenterModule module;

  public LookLocationNewuiPresenterModule_ProvideSendLocationNewuiContractViewFactory(LookLocationNewuiPresenterModule module) {
    this.module = module;
  }

  @Override
  public LookLocationNewuiContract.View get() {
    return provideView(module);
  }

  public static LookLocationNewuiPresenterModule_ProvideSendLocationNewuiContractViewFactory create(LookLocationNewuiPresenterModule module) {
    return new LookLocationNewuiPresenterModule_ProvideSendLocationNewuiContractViewFactory(module);
  }

  /**
   * The component calls this static form directly, so it does not go through an instance and get.
   */
  public static LookLocationNewuiContract.View provideView(LookLocationNewuiPresenterModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideView());
  }
}
