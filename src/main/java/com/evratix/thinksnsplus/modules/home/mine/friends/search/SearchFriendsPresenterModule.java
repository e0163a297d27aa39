/*
 * Dagger module holding the search screen's view, which the caller passes in and provideView hands
 * out unchanged.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.search;

import dagger.Provides;

@dagger.Module
public class SearchFriendsPresenterModule {


    private SearchFriendsContract.View view;

    public SearchFriendsPresenterModule(SearchFriendsContract.View view) {
        this.view = view;
    }

    @Provides
    public SearchFriendsContract.View provideView() {
        return view;
    }
}
