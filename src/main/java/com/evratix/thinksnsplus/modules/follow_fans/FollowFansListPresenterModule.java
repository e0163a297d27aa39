/*
 * Dagger module that holds the view passed at construction and supplies it to the graph through
 * provideView.
 */
package com.evratix.thinksnsplus.modules.follow_fans;

import dagger.Provides;

@dagger.Module
public class FollowFansListPresenterModule {

    private FollowFansListContract.View view;

    public FollowFansListPresenterModule(FollowFansListContract.View view) {
        this.view = view;
    }

    @Provides
    public FollowFansListContract.View provideView() {
        return view;
    }
}
