/*
 * Follow/fans list presenter whose data source is swapped for the repository's user search.
 * Following and unfollowing are inherited unchanged.
 */
package com.evratix.thinksnsplus.modules.users.container.list;

import com.evratix.thinksnsplus.modules.follow_fans.FollowFansListPresenter;

import javax.inject.Inject;

/**
 * @Describe 用户卡片：用户一页页从服务器取；关注或取消关注同粉丝列表
 */
public class UsersCardPresenter extends FollowFansListPresenter implements UsersCardrContract.Presenter {

    @Inject
    public UsersCardPresenter(UsersCardrContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // The first search argument is null and maxId selects the page. The result goes to
        // requestListPage together with the view and the isLoadMore flag.
        requestListPage(getUserInfoRepository().searchUsers(null, maxId), mRootView, isLoadMore);
    }
}
