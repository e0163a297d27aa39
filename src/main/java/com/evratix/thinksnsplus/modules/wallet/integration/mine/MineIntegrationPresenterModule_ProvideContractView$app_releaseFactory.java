/*
 * Supplies the mine integration contract view by calling the module's provideView. The static
 * provideContractView is what the component calls; get() wraps that same call for use through a
 * factory instance.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.mine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MineIntegrationPresenterModule_ProvideContractView$app_releaseFactory implements Factory<MineIntegrationContract.View>
{
  private final MineIntegrationPresenterModule module;
  
  public MineIntegrationPresenterModule_ProvideContractView$app_releaseFactory(MineIntegrationPresenterModule module) {
    this.module = module;
  }
  
  @Override
  public MineIntegrationContract.View get() {
    // provideView is called again on every get(); nothing is cached in this factory.
    return provideContractView(this.module);
  }
  
  public static MineIntegrationPresenterModule_ProvideContractView$app_releaseFactory create(MineIntegrationPresenterModule module) {
    return new MineIntegrationPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
  
  public static MineIntegrationContract.View provideContractView(MineIntegrationPresenterModule module) {
    // A null view from the module fails here with NullPointerException before any presenter is
    // built.
    return Preconditions.checkNotNullFromProvides(module.provideView());
  }
}
