/*
 * Static factory, which cannot be instantiated, that reads the view from a
 * CircleListPresenterModule for components that need it.
 */
package com.evratix.thinksnsplus.modules.circle.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CircleListPresenterModule_ProvideTopicListContractViewFactory {
    private CircleListPresenterModule_ProvideTopicListContractViewFactory() {
    }

    public static CircleListContract.View provideTopicListContractView(CircleListPresenterModule instance) {
        // Throws if the module returns a null view, so a missing view fails at injection time.
        return Preconditions.checkNotNullFromProvides(instance.provideTopicListContractView());
    }
}
