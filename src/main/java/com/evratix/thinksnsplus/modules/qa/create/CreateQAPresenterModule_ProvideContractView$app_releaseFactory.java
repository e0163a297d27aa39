/*
 * Wraps the create module's provideContractView$app_release() in a Factory, so the contract view
 * can be requested like any other provided dependency.
 */
package com.evratix.thinksnsplus.modules.qa.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CreateQAPresenterModule_ProvideContractView$app_releaseFactory implements Factory<CreateQAContract.View> {
  private final CreateQAPresenterModule module;

  public CreateQAPresenterModule_ProvideContractView$app_releaseFactory(
      CreateQAPresenterModule module) {
    this.module = module;
  }

  @Override
  public CreateQAContract.View get() {
    return provideContractView$app_release(module);
  }

  public static CreateQAPresenterModule_ProvideContractView$app_releaseFactory create(
      CreateQAPresenterModule module) {
    return new CreateQAPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  public static CreateQAContract.View provideContractView$app_release(
      CreateQAPresenterModule instance) {
    // checkNotNullFromProvides throws NullPointerException on a null view, so a null never reaches
    // the CreateQAPresenter constructor.
    return Preconditions.checkNotNullFromProvides(instance.provideContractView$app_release());
  }
}
