/*
 * Turns the list module's provideListView() into a Factory for the presenter factory. Each get()
 * calls the module again.
 */
package com.evratix.thinksnsplus.modules.qa.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class QAListPresenterModule_ProvideListViewFactory implements Factory<QAListContract.View> {
  private final QAListPresenterModule module;

  public QAListPresenterModule_ProvideListViewFactory(QAListPresenterModule module) {
    this.module = module;
  }

  @Override
  public QAListContract.View get() {
    return provideListView(module);
  }

  public static QAListPresenterModule_ProvideListViewFactory create(QAListPresenterModule module) {
    return new QAListPresenterModule_ProvideListViewFactory(module);
  }

  public static QAListContract.View provideListView(QAListPresenterModule module) {
    // A null view from the module throws NullPointerException here rather than reaching the
    // presenter constructor.
    return Preconditions.checkNotNullFromProvides(module.provideListView());
  }
}
