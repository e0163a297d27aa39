/*
 * Dagger module that supplies the view passed to its constructor wherever a
 * SendLocationContract.View is injected.
 */
package com.evratix.thinksnsplus.modules.chat.location.send;

import dagger.Provides;

@dagger.Module
public class SendLocationPresenterModule {

    private SendLocationContract.View mView;

    public SendLocationPresenterModule(SendLocationContract.View view) {
        this.mView = view;
    }

    @Provides
    public SendLocationContract.View provideView() {
        return mView;
    }
}
