/*
 * Dagger module that provides the wallet recharge contract view given to its constructor to
 * RechargePresenter's injected constructor.
 */
package com.evratix.thinksnsplus.modules.wallet.recharge;

import dagger.Module;
import dagger.Provides;

@Module
public class RechargePresenterModule {
    private final RechargeContract.View mView;

    public RechargePresenterModule(RechargeContract.View view) {
        mView = view;
    }

    @Provides
    RechargeContract.View provideRechargeContractView$app_release() {
        return mView;
    }
}
