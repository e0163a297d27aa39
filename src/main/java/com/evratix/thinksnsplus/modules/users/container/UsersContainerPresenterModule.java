/*
 * Dagger module that hands the given view to the component, so UsersContainerPresenter's injected
 * constructor can receive it.
 */
package com.evratix.thinksnsplus.modules.users.container;

import dagger.Module;
import dagger.Provides;

@Module
public class UsersContainerPresenterModule {
    private final UsersContainerContract.View mView;

    public UsersContainerPresenterModule(UsersContainerContract.View view) {
        mView = view;
    }

    @Provides
    UsersContainerContract.View provideContractView() {
        return mView;
    }
}
