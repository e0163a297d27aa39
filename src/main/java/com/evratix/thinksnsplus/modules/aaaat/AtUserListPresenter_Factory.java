/*
 * Static helper that builds an AtUserListPresenter from a view. It holds no state and cannot be
 * instantiated.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class AtUserListPresenter_Factory {
    private AtUserListPresenter_Factory() {
    }

    public static AtUserListPresenter newInstance(AtUserListContract.View view) {
        return new AtUserListPresenter(view);
    }
}
