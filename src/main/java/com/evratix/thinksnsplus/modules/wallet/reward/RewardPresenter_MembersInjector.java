/*
 * Writes the repository into the presenter's field after construction. This must happen before
 * reward runs, because reward reads mBaseRewardRepository directly and the constructor does not
 * set it.
 */
package com.evratix.thinksnsplus.modules.wallet.reward;

import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the repository of the reward presenter (the part DaggerRewardComponent calls).
 */
@DaggerGenerated
public final class RewardPresenter_MembersInjector {

    private RewardPresenter_MembersInjector() {
    }

    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.reward.RewardPresenter.mBaseRewardRepository")
    public static void injectBaseRewardRepository(RewardPresenter instance, BaseRewardRepository repository) {
        instance.mBaseRewardRepository = repository;
    }
}
