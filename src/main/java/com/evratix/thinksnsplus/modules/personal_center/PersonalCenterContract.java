/*
 * Declares the two sides of the user home page. The view hands over the user whose page is shown
 * and fills the header and the post list. The presenter loads that user, pages through the posts
 * and runs follow, block and share.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * @Describe 个人主页：用户信息和标签，他发的动态；关注、拉黑、分享、禁言
 */
public interface PersonalCenterContract {

    interface View extends ITSListView<DynamicDetailBean, Presenter> {
        UserInfoBean getCurrentUser();

        void setHeaderInfo(UserInfoBean userInfoBean);

        void loadAllError();
    }

    interface Presenter extends ITSListPresenter<DynamicDetailBean> {
        /**
         * @param isRefresh 点了刷新
         */
        void requestUserInfo(boolean isRefresh);

        void requestNetData(Long maxId, boolean isLoadMore, long userId);

        void handleFollow(UserInfoBean userInfoBean);

        void handleBlack(UserInfoBean userInfoBean);

        void shareUser(UserInfoBean userInfoBean);
    }
}
