/*
 * Static helper that reads the records view from its module. checkNotNullFromProvides throws if
 * the module yields null, so a missing view fails while the presenter is being built rather than
 * on the first list request.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * The withdrawal records view from its module (the part DaggerWithdrawalsDetailComponent calls).
 */
@DaggerGenerated
public final class WithdrawalsDetailPresenterModule_ProvideWithdrawalsDetailConstractViewFactory {

    private WithdrawalsDetailPresenterModule_ProvideWithdrawalsDetailConstractViewFactory() {
    }

    public static WithdrawalsDetailConstract.View provideWithdrawalsDetailConstractView(WithdrawalsDetailPresenterModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideWithdrawalsDetailConstractView());
    }
}
