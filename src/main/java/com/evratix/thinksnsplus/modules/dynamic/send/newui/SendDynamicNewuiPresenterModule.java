/*
 * Holds the view passed to its constructor and provides it, so the presenter's injected
 * constructor receives that view.
 */
package com.evratix.thinksnsplus.modules.dynamic.send.newui;

import dagger.Module;
import dagger.Provides;

@Module
public class SendDynamicNewuiPresenterModule {
    private SendDynamicNewuiContract.View view;

    public SendDynamicNewuiPresenterModule(SendDynamicNewuiContract.View view) {
        this.view = view;
    }

    @Provides
    public SendDynamicNewuiContract.View provideView() {
        return view;
    }
}
