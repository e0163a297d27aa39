/*
 * Reuses the friend list contract unchanged. These subtypes give the search screen its own view
 * and presenter types for injection.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.search;

import com.evratix.thinksnsplus.modules.home.mine.friends.MyFriendsListContract;

/**
 * @Describe 搜好友：按昵称在好友里搜
 */
public interface SearchFriendsContract {

    interface View extends MyFriendsListContract.View {
    }

    interface Presenter extends MyFriendsListContract.Presenter {
    }
}
