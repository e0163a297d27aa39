/*
 * Supplies InfoListContract.View by calling InfoListPresenterModule.provideInfoListView each time
 * get runs, with no caching. The static provideInfoListView lets callers skip the factory object,
 * and checkNotNullFromProvides turns a null return from the module into a NullPointerException
 * rather than passing null to the presenter.
 */
package com.evratix.thinksnsplus.modules.infomation.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class InfoListPresenterModule_ProvideInfoListViewFactory implements Factory<InfoListContract.View> {
  private final InfoListPresenterModule module;

  public InfoListPresenterModule_ProvideInfoListViewFactory(InfoListPresenterModule module) {
    this.module = module;
  }

  @Override
  public InfoListContract.View get() {
    return provideInfoListView(module);
  }

  public static InfoListPresenterModule_ProvideInfoListViewFactory create(InfoListPresenterModule module) {
    return new InfoListPresenterModule_ProvideInfoListViewFactory(module);
  }

  public static InfoListContract.View provideInfoListView(InfoListPresenterModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideInfoListView());
  }
}
