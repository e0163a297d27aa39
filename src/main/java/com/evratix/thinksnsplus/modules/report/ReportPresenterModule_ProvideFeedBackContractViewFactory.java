/*
 * Supplies the report view from ReportPresenterModule. get delegates to the static proxy, which
 * calls the module's provideFeedBackContractView and throws if that returns null. A presenter
 * built from this factory therefore never receives a null view.
 */
package com.evratix.thinksnsplus.modules.report;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ReportPresenterModule_ProvideFeedBackContractViewFactory implements Factory<ReportContract.View> {
  private final ReportPresenterModule module;

  public ReportPresenterModule_ProvideFeedBackContractViewFactory(ReportPresenterModule module) {
    this.module = module;
  }

  @Override
  public ReportContract.View get() {
    return proxyProvideFeedBackContractView(module);
  }

  public static ReportPresenterModule_ProvideFeedBackContractViewFactory create(ReportPresenterModule module) {
    return new ReportPresenterModule_ProvideFeedBackContractViewFactory(module);
  }

  public static ReportContract.View proxyProvideFeedBackContractView(ReportPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeedBackContractView());
  }
}
