/*
 * Dagger module for the coins screen. The view it provides is typed as the integration contract's
 * view, so the coins fragment is passed in under that type.
 */
package com.evratix.thinksnsplus.modules.wallet.coins;

import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationContract;

import dagger.Module;
import dagger.Provides;

@Module
public class MineCoinsPresenterModule {
    private final MineIntegrationContract.View mView;

    public MineCoinsPresenterModule(MineIntegrationContract.View view) {
        mView = view;
    }

    @Provides
    MineIntegrationContract.View provideView() {
        return mView;
    }
}
