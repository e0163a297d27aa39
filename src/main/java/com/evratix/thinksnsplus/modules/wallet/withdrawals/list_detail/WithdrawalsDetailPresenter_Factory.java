package com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail;

import dagger.internal.DaggerGenerated;

/**
 * Builds the withdrawal records presenter (the part DaggerWithdrawalsDetailComponent calls; it
 * injects the fields itself).
 */
@DaggerGenerated
public final class WithdrawalsDetailPresenter_Factory {

    private WithdrawalsDetailPresenter_Factory() {
    }

    public static WithdrawalsDetailPresenter newInstance(WithdrawalsDetailConstract.View rootView) {
        return new WithdrawalsDetailPresenter(rootView);
    }
}
