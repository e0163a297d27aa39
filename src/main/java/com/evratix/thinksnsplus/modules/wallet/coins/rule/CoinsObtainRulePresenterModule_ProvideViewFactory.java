/*
 * Provides the screen's view to the graph by asking the module's provideView. The static helper
 * wraps the result in Preconditions.checkNotNullFromProvides, so a module that returns null fails
 * at injection time with an exception instead of passing null on to the presenter.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.rule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CoinsObtainRulePresenterModule_ProvideViewFactory implements Factory<CoinsObtainRuleContract.View> {
  private final CoinsObtainRulePresenterModule module;

  public CoinsObtainRulePresenterModule_ProvideViewFactory(CoinsObtainRulePresenterModule module) {
    this.module = module;
  }

  @Override
  public CoinsObtainRuleContract.View get() {
    return provideView(module);
  }

  /**
   * Each factory keeps the one module it was created with, and every get call asks that module
   * again.
   */
  public static CoinsObtainRulePresenterModule_ProvideViewFactory create(
      CoinsObtainRulePresenterModule module) {
    return new CoinsObtainRulePresenterModule_ProvideViewFactory(module);
  }

  public static CoinsObtainRuleContract.View provideView(CoinsObtainRulePresenterModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideView());
  }
}
