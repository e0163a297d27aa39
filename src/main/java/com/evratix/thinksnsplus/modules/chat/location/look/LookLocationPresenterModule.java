/*
 * Holds the contract view handed in by the activity and provides it when the presenter is built.
 */
package com.evratix.thinksnsplus.modules.chat.location.look;

import dagger.Provides;

@dagger.Module
public class LookLocationPresenterModule {
    private LookLocationContract.View view;

    public LookLocationPresenterModule(LookLocationContract.View view) {
        this.view = view;
    }

    @Provides
    public LookLocationContract.View provideView() {
        return view;
    }

}
