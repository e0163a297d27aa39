/*
 * Dagger module that provides the integration withdrawal contract view given to its constructor,
 * so IntegrationWithdrawalsPresenter receives it through its injected constructor.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal;

import dagger.Module;
import dagger.Provides;

@Module
public class IntegrationWithdrawalsPresenterModule {
    private final IntegrationWithdrawalsContract.View mView;

    public IntegrationWithdrawalsPresenterModule(IntegrationWithdrawalsContract.View view) {
        mView = view;
    }

    @Provides
    IntegrationWithdrawalsContract.View provideContractView$app_release() {
        return mView;
    }
}
