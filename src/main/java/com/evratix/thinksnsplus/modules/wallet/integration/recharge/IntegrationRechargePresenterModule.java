/*
 * Dagger module that provides the integration recharge contract view given to its constructor, so
 * IntegrationRechargePresenter receives it through its injected constructor.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

import dagger.Module;
import dagger.Provides;

@Module
public class IntegrationRechargePresenterModule {
    private final IntegrationRechargeContract.View mView;

    public IntegrationRechargePresenterModule(IntegrationRechargeContract.View view) {
        mView = view;
    }

    @Provides
    IntegrationRechargeContract.View provideContractView$app_release() {
        return mView;
    }
}
