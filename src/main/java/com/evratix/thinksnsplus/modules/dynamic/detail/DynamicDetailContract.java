package com.evratix.thinksnsplus.modules.dynamic.detail;

import android.os.Bundle;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

/**
 * @Describe 动态详情：动态内容、点赞、收藏和它的评论
 */
public interface DynamicDetailContract {

    interface View extends ITSListView<DynamicCommentBean, Presenter> {
        Bundle getArgumentsBundle();

        DynamicDetailBean getCurrentDynamic();

        /**
         * 取到了要显示的动态
         */
        void initDynamicDetial(DynamicDetailBean dynamicBean);

        void setLike(boolean isLiked, int feed_digg_count);

        void setCollect(boolean collect);

        void dynamicHasBeDeleted();

        void loadAllError();
    }

    interface Presenter extends ITSListPresenter<DynamicCommentBean> {
        /**
         * 取动态：本地已有（列表里看到过）的直接用
         *
         * @param top 是否置顶，保留给服务器
         */
        void getCurrentDynamicDetail(long feedId, int top);

        /**
         * @param isLiked 点赞后的状态
         */
        void handleLike(boolean isLiked, Long feedId, DynamicDetailBean dynamicBean);

        void handleCollect(DynamicDetailBean dynamicBean);
    }
}
