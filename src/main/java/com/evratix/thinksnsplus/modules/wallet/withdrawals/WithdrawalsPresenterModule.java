/*
 * Dagger module holding the withdrawal view; DaggerWithdrawalsComponent reads it through
 * provideWithdrawalsContractView when it builds the presenter.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals;

import dagger.Module;
import dagger.Provides;

@Module
public class WithdrawalsPresenterModule {
    private final WithdrawalsContract.View mView;

    public WithdrawalsPresenterModule(WithdrawalsContract.View view) {
        mView = view;
    }

    @Provides
    WithdrawalsContract.View provideWithdrawalsContractView() {
        return mView;
    }
}
