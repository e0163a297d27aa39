/*
 * Supplies the OfficialNoticeContract.View held by an OfficialNoticePresenterModule. It keeps the
 * module and reads the view on each get. The static method, which DaggerOfficialNoticeComponent
 * calls directly, passes the module's provideView result on after a null check.
 */
package com.evratix.thinksnsplus.modules.home.message.official_notice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfficialNoticePresenterModule_ProvideOfficialNoticeContractViewFactory implements Factory<OfficialNoticeContract.View> {
  private final OfficialNoticePresenterModule module;

  public OfficialNoticePresenterModule_ProvideOfficialNoticeContractViewFactory(OfficialNoticePresenterModule module) {
    this.module = module;
  }

  @Override
  public OfficialNoticeContract.View get() {
    return provideOfficialNoticeContractView(module);
  }

  public static OfficialNoticePresenterModule_ProvideOfficialNoticeContractViewFactory create(OfficialNoticePresenterModule module) {
    return new OfficialNoticePresenterModule_ProvideOfficialNoticeContractViewFactory(module);
  }

  public static OfficialNoticeContract.View provideOfficialNoticeContractView(OfficialNoticePresenterModule instance) {
    // The module method called is provideView, not a method named like this factory. A null return
    // throws NullPointerException instead of reaching the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
