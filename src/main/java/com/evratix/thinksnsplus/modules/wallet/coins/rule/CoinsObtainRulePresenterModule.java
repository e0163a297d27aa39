/*
 * Dagger module that holds the view given to its constructor and provides it as
 * CoinsObtainRuleContract.View to whatever the component builds.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.rule;

import dagger.Module;
import dagger.Provides;

@Module
public class CoinsObtainRulePresenterModule {
    private final CoinsObtainRuleContract.View mView;

    public CoinsObtainRulePresenterModule(CoinsObtainRuleContract.View view) {
        mView = view;
    }

    @Provides
    CoinsObtainRuleContract.View provideView() {
        return mView;
    }
}
