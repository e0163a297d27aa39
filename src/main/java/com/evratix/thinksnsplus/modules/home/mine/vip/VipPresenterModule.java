/*
 * Dagger module that returns the view given to its constructor to any binding in its graph that
 * needs a VipContract.View.
 */
package com.evratix.thinksnsplus.modules.home.mine.vip;

import dagger.Module;
import dagger.Provides;

@Module
public class VipPresenterModule {
    private final VipContract.View mView;

    public VipPresenterModule(VipContract.View view) {
        mView = view;
    }

    @Provides
    VipContract.View provideVipContractView() {
        return mView;
    }
}
