/*
 * Dagger factory for the certification-detail view. Each get calls the module's provider method
 * afresh and caches nothing. A null from the module fails at once through the not-null check
 * rather than being injected.
 */
package com.evratix.thinksnsplus.modules.certification.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CertificationDetailPresenterModule_ProvideCertificationDetailContractViewFactory implements Factory<CertificationDetailContract.View> {
  private final CertificationDetailPresenterModule module;

  public CertificationDetailPresenterModule_ProvideCertificationDetailContractViewFactory(CertificationDetailPresenterModule module) {
    this.module = module;
  }

  @Override
  public CertificationDetailContract.View get() {
    return Preconditions.checkNotNullFromProvides(module.provideCertificationDetailContractView());
  }

  /**
   * The component uses this to wrap a module; each call builds a new factory.
   */
  public static CertificationDetailPresenterModule_ProvideCertificationDetailContractViewFactory create(CertificationDetailPresenterModule module) {
    return new CertificationDetailPresenterModule_ProvideCertificationDetailContractViewFactory(module);
  }
}
