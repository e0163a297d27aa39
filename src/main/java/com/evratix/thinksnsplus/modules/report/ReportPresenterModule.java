/*
 * Dagger module that hands the view it was built with to anything in ReportComponent that needs a
 * ReportContract.View.
 */
package com.evratix.thinksnsplus.modules.report;

import dagger.Module;
import dagger.Provides;

@Module
public class ReportPresenterModule {
    private final ReportContract.View mView;

    public ReportPresenterModule(ReportContract.View view) {
        mView = view;
    }

    @Provides
    ReportContract.View provideFeedBackContractView() {
        return mView;
    }
}
