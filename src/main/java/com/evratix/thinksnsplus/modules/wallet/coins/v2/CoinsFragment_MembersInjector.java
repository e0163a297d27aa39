/*
 * Static helper that writes a MineIntegrationPresenter into CoinsFragment's
 * mineIntegrationPresenter field; the private constructor keeps it from being instantiated.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.v2;

import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the presenter field of the coins page (the part DaggerMineCoinsComponent calls).
 */
@DaggerGenerated
public final class CoinsFragment_MembersInjector {

    private CoinsFragment_MembersInjector() {
    }

    /**
     * The annotation names the exact field that this method writes.
     */
    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.coins.v2.CoinsFragment.mineIntegrationPresenter")
    public static void injectMineIntegrationPresenter(CoinsFragment instance, MineIntegrationPresenter presenter) {
        // Plain field assignment, with no check on the presenter passed in.
        instance.mineIntegrationPresenter = presenter;
    }
}
