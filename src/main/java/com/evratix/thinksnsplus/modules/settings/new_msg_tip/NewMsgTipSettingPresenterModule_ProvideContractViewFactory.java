/*
 * Exposes the module's view as a Factory. Both get() and the static provideContractView call
 * provideView() on the module and throw a NullPointerException if it returns null, so a missing
 * view fails before any presenter is built.
 */
package com.evratix.thinksnsplus.modules.settings.new_msg_tip;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NewMsgTipSettingPresenterModule_ProvideContractViewFactory implements Factory<NewMsgTipSettingContract.View> {
  private final NewMsgTipSettingPresenterModule module;

  public NewMsgTipSettingPresenterModule_ProvideContractViewFactory(
      NewMsgTipSettingPresenterModule module) {
    this.module = module;
  }

  @Override
  public NewMsgTipSettingContract.View get() {
    return provideContractView(module);
  }

  public static NewMsgTipSettingPresenterModule_ProvideContractViewFactory create(
      NewMsgTipSettingPresenterModule module) {
    return new NewMsgTipSettingPresenterModule_ProvideContractViewFactory(module);
  }

  /**
   * Static form that needs no factory instance. The component in this package calls it directly.
   */
  public static NewMsgTipSettingContract.View provideContractView(
      NewMsgTipSettingPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
