/*
 * Static helper that writes a presenter into CoinsObtainRuleFragment's mCoinsObtainRulePresenter
 * field; the private constructor keeps it from being instantiated.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.rule;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the presenter field of the earn-points page (the part DaggerCoinsObtainRuleComponent calls).
 */
@DaggerGenerated
public final class CoinsObtainRuleFragment_MembersInjector {

    private CoinsObtainRuleFragment_MembersInjector() {
    }

    /**
     * The annotation names the exact field that this method writes.
     */
    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.coins.rule.CoinsObtainRuleFragment.mCoinsObtainRulePresenter")
    public static void injectPresenter(CoinsObtainRuleFragment instance, CoinsObtainRulePresenter presenter) {
        // Plain field assignment, with no check on the presenter passed in.
        instance.mCoinsObtainRulePresenter = presenter;
    }
}
