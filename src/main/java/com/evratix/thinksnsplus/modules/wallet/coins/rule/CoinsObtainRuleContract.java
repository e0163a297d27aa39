/*
 * Contract between the earn-points page and its presenter: the presenter runs check-in and loads
 * check-in info, user info and tasks, and the view gets the results back through the View
 * callbacks.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.rule;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.CheckInBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.ZhiyiTaskBean;
import com.evratix.thinksnsplus.data.beans.integration.IntegrationBean;

import java.util.List;

/**
 * @Describe 赚积分：签到、签到日历、任务进度和邀请
 */
public interface CoinsObtainRuleContract {

    interface View extends IBaseView<Persenter> {
        void updateUserBalance(IntegrationBean integration);

        void checkinSuccess(CheckInBean checkInBean);

        void updateCheckInInfo(CheckInBean checkInBean);

        /**
         * Receives the full task list with the passive task types included; the fragment splits
         * those out itself.
         */
        void updateDate(List<ZhiyiTaskBean> tasks, Boolean isRefresh);

        /**
         * In the fragment this reveals the bottom container and ends the pull-to-refresh, so it
         * marks the end of a load.
         */
        void showBottomView();
    }

    interface Persenter extends IBaseTouristPresenter {
        void checkin();

        void getCheckInInfo();

        /**
         * Read synchronously by the fragment's initData for the invite code and the balance.
         */
        UserInfoBean getCurrenUserInfo();

        void refreshData();
    }
}
