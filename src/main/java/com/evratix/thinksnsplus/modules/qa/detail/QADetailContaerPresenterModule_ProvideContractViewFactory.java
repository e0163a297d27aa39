/*
 * Turns the detail module's provideContractView() into a Factory, so the view the module returns
 * can be passed into the presenter factory. Each get() calls the module again.
 */
package com.evratix.thinksnsplus.modules.qa.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class QADetailContaerPresenterModule_ProvideContractViewFactory implements Factory<QADetailContanerContract.View> {
  private final QADetailContaerPresenterModule module;

  public QADetailContaerPresenterModule_ProvideContractViewFactory(
      QADetailContaerPresenterModule module) {
    this.module = module;
  }

  @Override
  public QADetailContanerContract.View get() {
    return provideContractView(module);
  }

  public static QADetailContaerPresenterModule_ProvideContractViewFactory create(
      QADetailContaerPresenterModule module) {
    return new QADetailContaerPresenterModule_ProvideContractViewFactory(module);
  }

  public static QADetailContanerContract.View provideContractView(
      QADetailContaerPresenterModule module) {
    // A null view from the module throws NullPointerException here instead of reaching the
    // presenter constructor.
    return Preconditions.checkNotNullFromProvides(module.provideContractView());
  }
}
