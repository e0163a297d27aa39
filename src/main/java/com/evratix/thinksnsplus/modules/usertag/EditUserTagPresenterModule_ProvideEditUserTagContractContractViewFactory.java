/*
 * Static provider for the tag editor's view. It calls the module's provides method, and
 * checkNotNullFromProvides throws if that method returns null.
 */
package com.evratix.thinksnsplus.modules.usertag;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class EditUserTagPresenterModule_ProvideEditUserTagContractContractViewFactory {

  private EditUserTagPresenterModule_ProvideEditUserTagContractContractViewFactory() {
  }

  public static EditUserTagContract.View provideEditUserTagContractContractView(EditUserTagPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEditUserTagContractContractView());
  }
}
