/*
 * Static provider for the invited-users view. It throws through checkNotNullFromProvides if the
 * module returns null.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.invited;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class InvitedUsersPresenterModule_ProvideViewFactory {
    private InvitedUsersPresenterModule_ProvideViewFactory() {
    }

    public static InvitedUsersContract.View provideView(InvitedUsersPresenterModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideView());
    }
}
