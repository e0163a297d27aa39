/*
 * Static helper that reads the view out of a RewardPresenterModule. checkNotNullFromProvides
 * throws if the module returns null, so a missing view fails while the presenter is being built,
 * not later.
 */
package com.evratix.thinksnsplus.modules.wallet.reward;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * The reward view from its module (the part DaggerRewardComponent calls).
 */
@DaggerGenerated
public final class RewardPresenterModule_ProvideRewardContractViewFactory {

    private RewardPresenterModule_ProvideRewardContractViewFactory() {
    }

    public static RewardContract.View provideRewardContractView(RewardPresenterModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideRewardContractView());
    }
}
