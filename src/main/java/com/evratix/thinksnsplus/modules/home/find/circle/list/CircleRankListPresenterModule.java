/*
 * Supplies the view it was created with, so the presenter's injected constructor gets the same
 * fragment that built the module.
 */
package com.evratix.thinksnsplus.modules.home.find.circle.list;

import dagger.Module;
import dagger.Provides;

@Module
public class CircleRankListPresenterModule {
    private final CircleRankListContract.View mView;

    public CircleRankListPresenterModule(CircleRankListContract.View view) {
        mView = view;
    }

    @Provides
    CircleRankListContract.View provideContractView() {
        return mView;
    }
}
