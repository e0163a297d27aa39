/*
 * Pairs a view that takes category, banner, official notice and unread-count updates with a
 * presenter that has three fetch calls and inherits tourist handling from IBaseTouristPresenter.
 * The view is typed to this presenter through IBaseView.
 */
package com.evratix.thinksnsplus.modules.infomation.container;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.infomation.InfoAdBean;
import com.evratix.thinksnsplus.data.beans.infomation.InfoCategoriesBean;
import com.evratix.thinksnsplus.data.beans.message.OfficialNoticeBean;

import java.util.List;

/**
 * 资讯首页（发现页）：栏目、广告、最新官方通知
 */
public interface InfoMainContract {

    interface InfoContainerView extends IBaseView<InfoContainerPresenter> {

        void updateInfoCategores(List<InfoCategoriesBean> infoCategoriesBeans);

        void updateFindBanner(List<InfoAdBean> ads);

        void updateNewestOfficialNotices(List<OfficialNoticeBean> notices);

        void updateNoticeUnReadCount(int unreadCount);
    }

    /**
     * Each fetch method returns void, so whatever it loads can reach the screen only through the
     * view's update methods.
     */
    interface InfoContainerPresenter extends IBaseTouristPresenter {

        void getInfoCategores();

        void getNewestOfficialNotices();

        void getAds();
    }
}
