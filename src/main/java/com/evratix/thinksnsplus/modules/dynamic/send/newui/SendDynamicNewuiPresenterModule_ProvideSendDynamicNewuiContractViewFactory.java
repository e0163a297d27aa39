package com.evratix.thinksnsplus.modules.dynamic.send.newui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that gives out the view held by the module each time it is asked.
 */
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SendDynamicNewuiPresenterModule_ProvideSendDynamicNewuiContractViewFactory implements Factory<SendDynamicNewuiContract.View>
{
  private final SendDynamicNewuiPresenterModule module;

  public SendDynamicNewuiPresenterModule_ProvideSendDynamicNewuiContractViewFactory(
      SendDynamicNewuiPresenterModule module) {
    this.module = module;
  }

  @Override
  public SendDynamicNewuiContract.View get() {
    return provideSendDynamicNewuiContractView(module);
  }

  public static SendDynamicNewuiPresenterModule_ProvideSendDynamicNewuiContractViewFactory create(
      SendDynamicNewuiPresenterModule module) {
    return new SendDynamicNewuiPresenterModule_ProvideSendDynamicNewuiContractViewFactory(module);
  }

  public static SendDynamicNewuiContract.View provideSendDynamicNewuiContractView(
          SendDynamicNewuiPresenterModule instance) {
    // Preconditions.f rejects a null from provideView, so a module built with a null view fails
    // here, when the view is first provided, not when the presenter uses it later.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
