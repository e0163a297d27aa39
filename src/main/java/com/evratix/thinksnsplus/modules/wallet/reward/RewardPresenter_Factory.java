package com.evratix.thinksnsplus.modules.wallet.reward;

import dagger.internal.DaggerGenerated;

/**
 * Builds the reward presenter (the part DaggerRewardComponent calls; it injects the fields itself).
 */
@DaggerGenerated
public final class RewardPresenter_Factory {

    private RewardPresenter_Factory() {
    }

    public static RewardPresenter newInstance(RewardContract.View rootView) {
        return new RewardPresenter(rootView);
    }
}
