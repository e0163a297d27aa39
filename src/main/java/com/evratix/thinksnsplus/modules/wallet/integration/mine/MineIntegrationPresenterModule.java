/*
 * Dagger module that holds the mine-integration contract view given to its constructor and
 * provides it wherever that view type is injected.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.mine;

import dagger.Module;
import dagger.Provides;

@Module
public class MineIntegrationPresenterModule {
    private final MineIntegrationContract.View mView;

    public MineIntegrationPresenterModule(MineIntegrationContract.View view) {
        mView = view;
    }

    @Provides
    MineIntegrationContract.View provideView() {
        return mView;
    }
}
