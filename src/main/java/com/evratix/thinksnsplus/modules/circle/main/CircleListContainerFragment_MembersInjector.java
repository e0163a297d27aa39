/*
 * Static helper, which cannot be instantiated, that writes a CircleListPresenter into the
 * container fragment's package-private field.
 */
package com.evratix.thinksnsplus.modules.circle.main;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class CircleListContainerFragment_MembersInjector {
    private CircleListContainerFragment_MembersInjector() {
    }

    public static void injectPresenter(CircleListContainerFragment instance, CircleListPresenter presenter) {
        instance.mCircleListPresenter = presenter;
    }
}
