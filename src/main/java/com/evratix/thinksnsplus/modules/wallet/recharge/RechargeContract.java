package com.evratix.thinksnsplus.modules.wallet.recharge;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * @Describe 钱包充值
 */
public interface RechargeContract {

    interface View extends IBaseView<Presenter> {
        void rechargeSuccess();
    }

    interface Presenter extends IBaseTouristPresenter {
        /**
         * @param payType BillRepository.PAY_ALIPAY 或 PAY_WECHAT
         * @param amount  金额，单位分
         */
        void recharge(String payType, long amount);
    }
}
