/*
 * Dagger module that holds the view passed in at construction and binds it as
 * MyFriendsListContract.View for the presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends;

import dagger.Module;
import dagger.Provides;

@Module
public class MyFriendsListPresenterModule {
    private final MyFriendsListContract.View mView;

    public MyFriendsListPresenterModule(MyFriendsListContract.View view) {
        mView = view;
    }

    @Provides
    MyFriendsListContract.View provideMyFriendsListContractView() {
        return mView;
    }
}
