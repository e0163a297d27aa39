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

        void upDateFollowFansState(int index);
    }

    interface Presenter extends ITSListPresenter<UserInfoBean> {
        void handleFollowUser(int index, UserInfoBean userInfoBean);
    }
}
