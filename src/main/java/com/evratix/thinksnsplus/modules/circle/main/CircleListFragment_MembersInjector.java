/*
 * Static helper, which cannot be instantiated, that writes a CircleListPresenter into the list
 * fragment's package-private field.
 */
package com.evratix.thinksnsplus.modules.circle.main;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class CircleListFragment_MembersInjector {
    private CircleListFragment_MembersInjector() {
    }

    public static void injectPresenter(CircleListFragment instance, CircleListPresenter presenter) {
        instance.mCircleListPresenter = presenter;
    }
}
