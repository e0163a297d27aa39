/*
 * Pairs a paged user list view, which also tells which rank kind to load, with a list presenter
 * that adds nothing to the base list contract.
 */
package com.evratix.thinksnsplus.modules.rank.user;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * @Describe 用户排行：一个时段（24 小时、本周、本月）动态获赞最多的用户，或与我同城的用户
 */
public interface UserRankListContract {

    interface View extends ITSListView<UserInfoBean, Presenter> {
        /**
         * 24hours、week、month 或 city
         */
        String getRankType();
    }

    interface Presenter extends ITSListPresenter<UserInfoBean> {
    }
}
