/*
 * The view's only extra duty is to say which ranking it shows, and the presenter reads it on every
 * request; loading and display come from the generic list contracts.
 */
package com.evratix.thinksnsplus.modules.home.find.circle.list;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.CircleListBean;

/**
 * @Describe 圈子排行：一个时段（24 小时、本周、本月）新加入成员最多的圈子，或与我同城的圈子
 */
public interface CircleRankListContract {

    interface View extends ITSListView<CircleListBean, Presenter> {
        /**
         * CircleRankViewPagerFragment.TYPE_24_HOURS / TYPE_WEEK / TYPE_MONTH / TYPE_CITY
         */
        String getRankType();
    }

    interface Presenter extends ITSListPresenter<CircleListBean> {
    }
}
