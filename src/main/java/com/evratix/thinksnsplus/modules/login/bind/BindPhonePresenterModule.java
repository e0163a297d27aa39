/*
 * Dagger module that gives the graph the bind screen's fragment, passed in by the activity, as
 * BindPhoneContract.View for the presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.login.bind;

import dagger.Module;
import dagger.Provides;

@Module
public class BindPhonePresenterModule {
    private final BindPhoneContract.View mView;

    public BindPhonePresenterModule(BindPhoneContract.View view) {
        mView = view;
    }

    @Provides
    BindPhoneContract.View privodeView() {
        return mView;
    }
}
