/*
 * Exposes the module's provideListView() as a Factory, so the component can treat the list view
 * like any other provided dependency.
 */
package com.evratix.thinksnsplus.modules.qa.answer.recieve;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class QARecieveAnswerListPresenterModule_ProvideListViewFactory implements Factory<QARecieveAnswerListContract.View> {
  private final QARecieveAnswerListPresenterModule module;

  public QARecieveAnswerListPresenterModule_ProvideListViewFactory(
      QARecieveAnswerListPresenterModule module) {
    this.module = module;
  }

  @Override
  public QARecieveAnswerListContract.View get() {
    return provideListView(module);
  }

  public static QARecieveAnswerListPresenterModule_ProvideListViewFactory create(
      QARecieveAnswerListPresenterModule module) {
    return new QARecieveAnswerListPresenterModule_ProvideListViewFactory(module);
  }

  public static QARecieveAnswerListContract.View provideListView(
      QARecieveAnswerListPresenterModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so the
    // presenter's constructor never gets a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideListView());
  }
}
