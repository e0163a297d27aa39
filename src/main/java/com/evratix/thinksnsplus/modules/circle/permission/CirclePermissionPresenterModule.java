/*
 * Dagger module that supplies the circle-permission view passed to its constructor wherever
 * CirclePermissionContract.View is needed.
 */
package com.evratix.thinksnsplus.modules.circle.permission;

import dagger.Module;
import dagger.Provides;

@Module
public class CirclePermissionPresenterModule {
    private final CirclePermissionContract.View mView;

    public CirclePermissionPresenterModule(CirclePermissionContract.View view) {
        mView = view;
    }

    @Provides
    CirclePermissionContract.View provideView() {
        return mView;
    }
}
