/*
 * Dagger module that supplies the card list's view to UsersCardPresenter's injected constructor.
 */
package com.evratix.thinksnsplus.modules.users.container.list;

import dagger.Module;
import dagger.Provides;

@Module
public class UsersCardPresenterModule {
    private final UsersCardrContract.View mView;

    public UsersCardPresenterModule(UsersCardrContract.View view) {
        mView = view;
    }

    @Provides
    UsersCardrContract.View provideContractView() {
        return mView;
    }
}
