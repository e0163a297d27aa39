package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Turns the module's view method into a Provider that initialize can wire up.
 */
@DaggerGenerated
public final class QATopicDetailContaerPresenterModule_ProvideContractViewFactory implements Factory<QATopicDetailContanerContract.View> {
  private final QATopicDetailContaerPresenterModule module;

  public QATopicDetailContaerPresenterModule_ProvideContractViewFactory(
      QATopicDetailContaerPresenterModule module) {
    this.module = module;
  }

  @Override
  public QATopicDetailContanerContract.View get() {
    // Nothing is cached; each get calls the module again.
    return provideContractView(module);
  }

  public static QATopicDetailContaerPresenterModule_ProvideContractViewFactory create(
      QATopicDetailContaerPresenterModule module) {
    return new QATopicDetailContaerPresenterModule_ProvideContractViewFactory(module);
  }

  public static QATopicDetailContanerContract.View provideContractView(
      QATopicDetailContaerPresenterModule module) {
    // Preconditions.f fails if the module returns null, so the presenter constructor never gets a
    // null view.
    return Preconditions.checkNotNullFromProvides(module.provideContractView());
  }
}
