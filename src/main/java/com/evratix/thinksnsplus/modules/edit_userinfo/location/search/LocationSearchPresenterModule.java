/*
 * Holds the city search view given at construction and returns that same instance whenever Dagger
 * needs the presenter's view.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.location.search;

import dagger.Module;
import dagger.Provides;

@Module
public class LocationSearchPresenterModule {
    private final LocationSearchContract.View mView;

    public LocationSearchPresenterModule(LocationSearchContract.View view) {
        mView = view;
    }

    @Provides
    LocationSearchContract.View provideLocationSearchContractView() {
        return mView;
    }
}
