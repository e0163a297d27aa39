/*
 * Dagger module that holds the view given to its constructor and provides it as
 * IntegrationDetailContract.View to whatever the component builds.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.detail;

import dagger.Module;
import dagger.Provides;

@Module
public class IntegrationDetailPresenterModule {
    private final IntegrationDetailContract.View mView;

    public IntegrationDetailPresenterModule(IntegrationDetailContract.View view) {
        mView = view;
    }

    @Provides
    IntegrationDetailContract.View provideView() {
        return mView;
    }
}
