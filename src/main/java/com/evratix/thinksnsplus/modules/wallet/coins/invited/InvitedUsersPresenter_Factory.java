/*
 * Static factory that builds InvitedUsersPresenter with its view through the injected constructor.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.invited;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class InvitedUsersPresenter_Factory {
    private InvitedUsersPresenter_Factory() {
    }

    public static InvitedUsersPresenter newInstance(InvitedUsersContract.View view) {
        return new InvitedUsersPresenter(view);
    }
}
