/*
 * Sets the rank-list fragment's presenter through its setter; the private constructor leaves only
 * the static method for use.
 */
package com.evratix.thinksnsplus.modules.home.find.circle.list;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class CircleRankListFragment_MembersInjector {
    private CircleRankListFragment_MembersInjector() {
    }

    public static void injectPresenter(CircleRankListFragment instance, CircleRankListPresenter presenter) {
        instance.setPresenter(presenter);
    }
}
