package com.evratix.thinksnsplus.modules.wallet.recharge;

import dagger.internal.DaggerGenerated;

/**
 * Builds the wallet recharge presenter (the part DaggerRechargeComponent calls; it injects the
 * fields itself).
 */
@DaggerGenerated
public final class RechargePresenter_Factory {

    private RechargePresenter_Factory() {
    }

    public static RechargePresenter newInstance(RechargeContract.View rootView) {
        return new RechargePresenter(rootView);
    }
}
