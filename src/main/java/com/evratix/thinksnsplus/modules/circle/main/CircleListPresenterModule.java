/*
 * Dagger module that supplies the circle list view passed to its constructor wherever
 * CircleListContract.View is needed.
 */
package com.evratix.thinksnsplus.modules.circle.main;

import dagger.Module;
import dagger.Provides;

@Module
public class CircleListPresenterModule {
    private final CircleListContract.View mView;

    public CircleListPresenterModule(CircleListContract.View view) {
        mView = view;
    }

    @Provides
    CircleListContract.View provideTopicListContractView() {
        return mView;
    }
}
