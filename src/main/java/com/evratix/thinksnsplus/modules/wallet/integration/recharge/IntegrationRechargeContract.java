/*
 * Contract for integration recharge: the presenter loads the integration config and places paid
 * orders, and it answers through the view's two callbacks.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.common.mvp.i.IBaseView;

/**
 * @Describe 积分充值
 */
public interface IntegrationRechargeContract {

    interface View extends IBaseView<Presenter> {
        /**
         * Receives the config, either from the activity's extras or from the presenter's fetch.
         */
        void setIntegrationConfig(SystemConfigBean.IntegrationConfigBean integrationConfig);

        /**
         * Called after payment and the user refetch both succeed.
         */
        void rechargeSuccess();
    }

    interface Presenter extends IBaseTouristPresenter {
        void getIntegrationConfig();

        /**
         * @param payType BillRepository.PAY_ALIPAY 或 PAY_WECHAT
         * @param amount  金额，单位分
         */
        void rechargeIntegration(String payType, long amount);
    }
}
