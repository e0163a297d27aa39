/*
 * Supplies the CircleMainContract.View from the module. get delegates to the static provideView,
 * which calls the module's provideView and throws a NullPointerException if it returns null. A
 * missing view therefore fails at injection time and not later inside the presenter.
 */
package com.evratix.thinksnsplus.modules.home.circle_main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CircleMainPresenterModule_ProvideViewFactory implements Factory<CircleMainContract.View> {
    private final CircleMainPresenterModule module;

    public CircleMainPresenterModule_ProvideViewFactory(CircleMainPresenterModule module) {
        this.module = module;
    }

    @Override
    public CircleMainContract.View get() {
        return provideView(module);
    }

    public static CircleMainPresenterModule_ProvideViewFactory create(CircleMainPresenterModule module) {
        return new CircleMainPresenterModule_ProvideViewFactory(module);
    }

    public static CircleMainContract.View provideView(CircleMainPresenterModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideView());
    }
}
