/*
 * Dagger module that supplies the circle list view passed to its constructor to the circle-search
 * component.
 */
package com.evratix.thinksnsplus.modules.circle.search;

import com.evratix.thinksnsplus.modules.circle.main.CircleListContract;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchCirclePresenterModule {
    private final CircleListContract.View mView;

    public SearchCirclePresenterModule(CircleListContract.View view) {
        mView = view;
    }

    @Provides
    CircleListContract.View provideSearchCircleContractView() {
        return mView;
    }
}
