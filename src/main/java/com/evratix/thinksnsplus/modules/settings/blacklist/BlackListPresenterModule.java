/*
 * Holds the view the fragment passes in and provides it as BlackListContract.View, the first
 * argument the presenter's constructor needs.
 */
package com.evratix.thinksnsplus.modules.settings.blacklist;

import dagger.Module;
import dagger.Provides;

@Module
public class BlackListPresenterModule {
    private final BlackListContract.View mView;

    public BlackListPresenterModule(BlackListContract.View view) {
        mView = view;
    }

    @Provides
    BlackListContract.View provideContractView() {
        return mView;
    }
}
