/*
 * Dagger module that binds the view given at construction as FillInviteCodeContract.View, so the
 * presenter can be built around it.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode;

import dagger.Module;
import dagger.Provides;

@Module
public class FillInviteCodePresenterModule {
    private final FillInviteCodeContract.View mView;

    public FillInviteCodePresenterModule(FillInviteCodeContract.View view) {
        mView = view;
    }

    @Provides
    FillInviteCodeContract.View provideView() {
        return mView;
    }
}
