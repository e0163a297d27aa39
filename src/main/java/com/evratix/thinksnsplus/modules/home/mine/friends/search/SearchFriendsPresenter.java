/*
 * The friend search presenter. It behaves exactly like MyFriendsListPresenter and differs only in
 * taking the search view type, so the keyword comes from the search box.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.search;

import com.evratix.thinksnsplus.modules.home.mine.friends.MyFriendsListPresenter;

import javax.inject.Inject;

/**
 * @Describe 搜好友：好友列表按输入的昵称取
 */
public class SearchFriendsPresenter extends MyFriendsListPresenter implements SearchFriendsContract.Presenter {

    @Inject
    public SearchFriendsPresenter(SearchFriendsContract.View rootView) {
        super(rootView);
    }
}
