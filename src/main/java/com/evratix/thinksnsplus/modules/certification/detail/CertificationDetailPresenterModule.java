/*
 * Dagger module that keeps the certification-detail view given to its constructor and supplies
 * that same instance wherever the contract's View is injected.
 */
package com.evratix.thinksnsplus.modules.certification.detail;

import dagger.Module;
import dagger.Provides;

@Module
public class CertificationDetailPresenterModule {
    private final CertificationDetailContract.View mView;

    public CertificationDetailPresenterModule(CertificationDetailContract.View view) {
        mView = view;
    }

    @Provides
    CertificationDetailContract.View provideCertificationDetailContractView() {
        return mView;
    }
}
