/*
 * Dagger module that keeps the withdrawal records view and provides it to the presenter's
 * constructor when DaggerWithdrawalsDetailComponent builds it.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail;

import dagger.Module;
import dagger.Provides;

@Module
public class WithdrawalsDetailPresenterModule {
    private final WithdrawalsDetailConstract.View mView;

    public WithdrawalsDetailPresenterModule(WithdrawalsDetailConstract.View view) {
        mView = view;
    }

    @Provides
    WithdrawalsDetailConstract.View provideWithdrawalsDetailConstractView() {
        return mView;
    }
}
