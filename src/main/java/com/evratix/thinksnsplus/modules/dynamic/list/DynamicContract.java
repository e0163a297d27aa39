/*
 * Defines the two sides of the feed list screen. The view exposes its arguments (list type, circle
 * id, host tag, info id) and receives header data and delete results. The presenter switches
 * category tabs and sends like, collect and delete actions. Both extend the shared list types, so
 * paging and refresh requests come through ITSListView and ITSListPresenter.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.CircleHomePageBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.qz.FourDataBean;
import com.evratix.thinksnsplus.data.beans.qz.HotAQBean;
import com.evratix.thinksnsplus.data.beans.qz.LongCollect;

import java.util.List;

/**
 * @Describe 动态列表：一个圈子（或首页，圈子 id 0）的动态，按 关注 / 推荐 / 最新发布 / 精华 切换
 */
public interface DynamicContract {

    /**
     * P is the presenter type this view is paired with; every row of the list is a
     * DynamicDetailBean.
     */
    interface View<P extends Presenter> extends ITSListView<DynamicDetailBean, P> {

        /**
         * 列表类型，"circle" 为圈子动态
         */
        String getDynamicType();

        /**
         * 圈子 id，0 为首页（全部圈子）
         */
        Long getCircleId();

        /**
         * 列表头部数据，刷新第一页时更新；没有的部分为 null
         */
        void updateCircleHeaderData(CircleHomePageBean circleHomePageBean, List<RealAdvertListBean> banners,
                                    List<FourDataBean> fourDataBean, DynamicDetailBean topBean, LongCollect longCollect,
                                    List<DynamicDetailBean> topIcList, List<HotAQBean> hotAQBeanList);

        /**
         * 删除成功后从列表移除
         */
        void onDynamicDeleted(DynamicDetailBean dynamicBean, int listPosition);

        /**
         * @return true 已处理返回键
         */
        boolean backPressed();

        /**
         * 列表在哪个页面里：资讯详情（{@link DynamicPresenter#FROM_INFO_DETAIL}）列转发这篇资讯的动态，null 为动态列表
         */
        String getFromTag();

        /**
         * 资讯详情里的列表所属的资讯 id
         */
        Long getInfoId();
    }

    /**
     * Refresh and load-more come from ITSListPresenter; these methods add tab switching and the
     * per-item actions the list fragment triggers.
     */
    interface Presenter extends ITSListPresenter<DynamicDetailBean> {

        /**
         * 切换动态分类
         *
         * @param type 分类：follow、recommend、new_status、essence
         * @param from 小于 0 时只预取并缓存该分类的第一页，不刷新列表；否则显示该分类的第一页
         */
        void getTabSelectData(String type, int from);

        /**
         * 点赞或取消点赞：按动态当前的 has_digg 状态发送请求（调用前界面已改好状态）
         */
        void handleLike(DynamicDetailBean dynamicBean);

        /**
         * 收藏或取消收藏，并改动态的 has_collect 状态
         */
        void handleCollect(DynamicDetailBean dynamicBean);

        /**
         * 删除自己的动态
         */
        void deleteDynamic(DynamicDetailBean dynamicBean, int position);
    }
}
