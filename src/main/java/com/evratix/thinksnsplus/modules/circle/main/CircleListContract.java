/*
 * Contract for a list of circles. The view tells the presenter which list and which search word to
 * load. The presenter loads pages of circles and toggles joining a circle.
 */
package com.evratix.thinksnsplus.modules.circle.main;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.CircleListBean;

/**
 * @Describe 圈子列表：全部圈子或热门圈子，可加入 / 退出
 */
public interface CircleListContract {

    interface View extends ITSListView<CircleListBean, Presenter> {
        /**
         * "hot" 热门，其他为全部
         */
        String getCircleListType();

        /**
         * 搜索词，圈名含它的才列出；null 不按名字筛
         */
        String getSearchKeyWords();
    }

    interface Presenter extends ITSListPresenter<CircleListBean> {
        /**
         * 加入或退出，并改圈子的关注状态
         */
        void handleCircleFollowState(CircleListBean circle, int position);
    }
}
