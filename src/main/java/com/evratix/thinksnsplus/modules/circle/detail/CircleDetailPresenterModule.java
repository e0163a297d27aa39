/*
 * Dagger module that gives the detail fragment, passed in at construction, to anything needing
 * CircleDetailContract.View, mainly the presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.circle.detail;

import dagger.Module;
import dagger.Provides;

@Module
public class CircleDetailPresenterModule {
    private final CircleDetailContract.View mView;

    public CircleDetailPresenterModule(CircleDetailContract.View view) {
        mView = view;
    }

    @Provides
    CircleDetailContract.View provideCircleDetailContractView() {
        return mView;
    }
}
