/*
 * Static bridge to RechargePresenterModule's provider. It throws if the provided view is null, so
 * a module built with a null view fails during injection rather than on first use.
 */
package com.evratix.thinksnsplus.modules.wallet.recharge;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * The wallet recharge view from its module (the part DaggerRechargeComponent calls).
 */
@DaggerGenerated
public final class RechargePresenterModule_ProvideRechargeContractView$app_releaseFactory {

    private RechargePresenterModule_ProvideRechargeContractView$app_releaseFactory() {
    }

    public static RechargeContract.View provideRechargeContractView$app_release(RechargePresenterModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideRechargeContractView$app_release());
    }
}
