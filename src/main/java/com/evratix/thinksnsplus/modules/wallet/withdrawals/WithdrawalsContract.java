/*
 * Links the withdrawal screen and its presenter: the fragment calls withdraw with an amount it has
 * already checked, a pay type and an account, and gets withdrawSuccess back.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * @Describe 提现
 */
public interface WithdrawalsContract {

    interface View extends IBaseView<Presenter> {
        void withdrawSuccess();
    }

    interface Presenter extends IBaseTouristPresenter {
        /**
         * @param value 金额，单位分
         * @param type  BillRepository.PAY_ALIPAY 或 PAY_WECHAT
         */
        void withdraw(long value, String type, String account);
    }
}
