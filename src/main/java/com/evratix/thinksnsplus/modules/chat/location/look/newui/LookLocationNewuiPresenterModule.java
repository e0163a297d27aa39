/*
 * Supplies the contract view it was constructed with, which lets the component hand the hosting
 * fragment to the presenter.
 */
package com.evratix.thinksnsplus.modules.chat.location.look.newui;

import dagger.Provides;

@dagger.Module
public class LookLocationNewuiPresenterModule {
    private LookLocationNewuiContract.View view;

    public LookLocationNewuiPresenterModule(LookLocationNewuiContract.View view) {
        this.view = view;
    }

    @Provides
    public LookLocationNewuiContract.View provideView() {
        return view;
    }
}
