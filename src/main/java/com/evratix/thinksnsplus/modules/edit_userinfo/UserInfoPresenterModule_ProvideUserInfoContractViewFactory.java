/*
 * Factory that Dagger calls to obtain the edit-profile view from a UserInfoPresenterModule,
 * reading it fresh from the module on each get.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class UserInfoPresenterModule_ProvideUserInfoContractViewFactory implements Factory<UserInfoContract.View> {
  private final UserInfoPresenterModule module;

  public UserInfoPresenterModule_ProvideUserInfoContractViewFactory(UserInfoPresenterModule module) {
    this.module = module;
  }

  @Override
  public UserInfoContract.View get() {
    // checkNotNullFromProvides throws if the module returns null, so a module built with a null
    // view fails here during injection rather than later inside the presenter.
    return Preconditions.checkNotNullFromProvides(module.provideUserInfoContractView());
  }

  public static UserInfoPresenterModule_ProvideUserInfoContractViewFactory create(UserInfoPresenterModule module) {
    return new UserInfoPresenterModule_ProvideUserInfoContractViewFactory(module);
  }
}
