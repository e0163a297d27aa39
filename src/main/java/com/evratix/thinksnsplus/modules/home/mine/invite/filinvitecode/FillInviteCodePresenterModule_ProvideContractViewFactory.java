/*
 * Adapts FillInviteCodePresenterModule.provideView() to a Factory of the contract view, so the
 * component can pass the view along as a provider.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FillInviteCodePresenterModule_ProvideContractViewFactory implements Factory<FillInviteCodeContract.View> {
  private final FillInviteCodePresenterModule module;

  public FillInviteCodePresenterModule_ProvideContractViewFactory(
      FillInviteCodePresenterModule moduleParam) {
    this.module = moduleParam;
  }

  @Override
  public FillInviteCodeContract.View get() {
    return provideContractView(module);
  }

  /**
   * Same result as the constructor; this is the form the component calls.
   */
  public static FillInviteCodePresenterModule_ProvideContractViewFactory create(
      FillInviteCodePresenterModule moduleParam) {
    return new FillInviteCodePresenterModule_ProvideContractViewFactory(moduleParam);
  }

  public static FillInviteCodeContract.View provideContractView(
      FillInviteCodePresenterModule instance) {
    // Each call reaches the module again and throws a NullPointerException if provideView()
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
