/*
 * Contract of a paged user list whose rows can be followed or unfollowed; the presenter reports a
 * finished follow change back by row index.
 */
package com.evratix.thinksnsplus.modules.follow_fans;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * @Describe 粉丝 / 关注列表，可在列表里关注或取消关注
 */
public interface FollowFansListContract {

    interface View extends ITSListView<UserInfoBean, Presenter> {
        /**
         * 0 粉丝，1 关注
         */
        int getPageType();

        long getUserId();

        /**
         * 活动的人这一页所属的活动 id，粉丝、关注页没有（0）
         */
        default long getSourceId() {
            return 0;
        }

        /**
         * Receives the row index that was given to handleFollowUser, once the follow change
         * succeeds.
         */
        void upDateFollowFansState(int index);
    }

    interface Presenter extends ITSListPresenter<UserInfoBean> {
        void handleFollowUser(int index, UserInfoBean userInfoBean);
    }
}
