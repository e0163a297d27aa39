/*
 * Dagger module that hands the view given to its constructor to LocationPresenter's injected
 * constructor.
 */
package com.evratix.thinksnsplus.modules.chat.location;

import dagger.Provides;

@dagger.Module
public class LocationPresenterModule {
    private final LocationContract.View mView;

    public LocationPresenterModule(LocationContract.View view) {
        mView = view;
    }

    @Provides
    public LocationContract.View provideCircleLocationContractView() {
        return mView;
    }
}
