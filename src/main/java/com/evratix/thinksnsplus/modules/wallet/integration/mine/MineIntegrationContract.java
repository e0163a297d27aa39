/*
 * Contract for the my-points page: the presenter loads the balance and the points config. It hands
 * the config back together with the event code the view asked for, so one callback drives the
 * detail, recharge, withdrawal, tip and rule actions.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.mine;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.integration.IntegrationBean;

/**
 * @Describe 我的积分：余额，以及打开明细、充值、提取、规则前取积分配置
 */
public interface MineIntegrationContract {

    interface View extends IBaseView<Presenter> {
        void updateBalance(IntegrationBean integration);

        /**
         * 积分配置到了，做 event 要做的事：0 明细，1 充值，2 提取，3 首次提示，4 规则
         */
        void integrationConfigCallBack(SystemConfigBean.IntegrationConfigBean integrationConfig, int event);

        /**
         * Loading indicator in the toolbar's left corner; handleLoading switches between this and
         * hideLeftTopLoading.
         */
        void showLeftTopLoading();

        void hideLeftTopLoading();

        /**
         * The presenter turns this on before a config request and off when the request ends.
         */
        void handleLoading(boolean isShow);
    }

    interface Presenter extends IBaseTouristPresenter {
        /**
         * @param checkNetWork 已有配置时也重新向服务器取
         */
        void checkIntegrationConfig(int tag, boolean checkNetWork);

        /**
         * 第一次打开时提示一次
         */
        boolean checkIsNeedTipPop();

        /**
         * Refreshes the balance from the server and does nothing when no user is logged in.
         */
        void updateUserInfo();
    }
}
