/*
 * Static helper that calls the module's provideView and, through
 * Preconditions.checkNotNullFromProvides, fails at once if that returns null rather than passing
 * null on.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AtUserListPresenterModule_ProvideViewFactory {
    private AtUserListPresenterModule_ProvideViewFactory() {
    }

    public static AtUserListContract.View provideView(AtUserListPresenterModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideView());
    }
}
