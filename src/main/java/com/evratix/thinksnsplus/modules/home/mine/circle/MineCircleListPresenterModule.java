/*
 * Holds the view given at construction, which is the activity's container fragment, and provides
 * it to MineCircleListPresenter's @Inject constructor.
 */
package com.evratix.thinksnsplus.modules.home.mine.circle;

import dagger.Module;
import dagger.Provides;

@Module
public class MineCircleListPresenterModule {
    private final MineCircleListContract.View mView;

    public MineCircleListPresenterModule(MineCircleListContract.View view) {
        mView = view;
    }

    @Provides
    MineCircleListContract.View provideMineCircleListContractView() {
        return mView;
    }
}
