/*
 * Hands the fragment given at construction to Dagger as the AtUserListContract.View that the
 * presenter's constructor needs.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import dagger.Module;
import dagger.Provides;

@Module
public class AtUserListPresenterModule {
    private final AtUserListContract.View mView;

    public AtUserListPresenterModule(AtUserListContract.View view) {
        mView = view;
    }

    @Provides
    AtUserListContract.View provideView() {
        return mView;
    }
}
