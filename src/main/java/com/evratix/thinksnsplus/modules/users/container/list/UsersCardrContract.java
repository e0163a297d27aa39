/*
 * Card-list contract; it adds nothing to the follow/fans list view and presenter that it extends.
 */
package com.evratix.thinksnsplus.modules.users.container.list;

import com.evratix.thinksnsplus.modules.follow_fans.FollowFansListContract;

/**
 * @Describe 用户卡片：服务器上的用户，可关注或取消关注
 */
public interface UsersCardrContract {

    interface View extends FollowFansListContract.View {
    }

    interface Presenter extends FollowFansListContract.Presenter {
    }
}
