/*
 * Pairs a paged list view of UserInfoBean rows with its presenter. The view also supplies the
 * search word that the presenter sends with every page request.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * @Describe 我的好友（互相关注的人）；搜好友的页面也用它
 */
public interface MyFriendsListContract {

    interface View extends ITSListView<UserInfoBean, Presenter> {
        /**
         * 搜索的昵称，不搜时为 null
         */
        String getKeyWord();
    }

    interface Presenter extends ITSListPresenter<UserInfoBean> {
    }
}
