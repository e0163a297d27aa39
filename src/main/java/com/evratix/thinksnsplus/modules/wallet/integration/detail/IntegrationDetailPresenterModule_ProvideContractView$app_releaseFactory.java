/*
 * Supplies the integration detail contract view by delegating to the module's provideView. It can
 * be used as a reusable factory instance, or through the static provideContractView that the
 * component calls directly.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class IntegrationDetailPresenterModule_ProvideContractView$app_releaseFactory implements Factory<IntegrationDetailContract.View>
{
  private final IntegrationDetailPresenterModule module;
  
  public IntegrationDetailPresenterModule_ProvideContractView$app_releaseFactory(IntegrationDetailPresenterModule module) {
    this.module = module;
  }
  
  @Override
  public IntegrationDetailContract.View get() {
    // Each get() calls provideView again; any caching of the view is left to the module.
    return provideContractView(this.module);
  }
  
  public static IntegrationDetailPresenterModule_ProvideContractView$app_releaseFactory create(IntegrationDetailPresenterModule module) {
    return new IntegrationDetailPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
  
  public static IntegrationDetailContract.View provideContractView(IntegrationDetailPresenterModule module) {
    // A null from provideView fails here with NullPointerException instead of being passed into
    // the presenter constructor.
    return Preconditions.checkNotNullFromProvides(module.provideView());
  }
}
