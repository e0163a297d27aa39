/*
 * Dagger module that supplies the invited-users view to InvitedUsersPresenter's injected
 * constructor.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.invited;

import dagger.Module;
import dagger.Provides;

@Module
public class InvitedUsersPresenterModule {
    private final InvitedUsersContract.View mView;

    public InvitedUsersPresenterModule(InvitedUsersContract.View view) {
        mView = view;
    }

    @Provides
    InvitedUsersContract.View provideView() {
        return mView;
    }
}
