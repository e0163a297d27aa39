/*
 * Contract for integration withdrawal: the fragment passes a validated amount to the presenter,
 * which calls withdrawalsSuccess once the request and a user refetch succeed.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * @Describe 积分提取：按比例把积分换成钱包余额
 */
public interface IntegrationWithdrawalsContract {

    interface View extends IBaseView<Presenter> {
        void withdrawalsSuccess();
    }

    interface Presenter extends IBaseTouristPresenter {
        void integrationWithdrawals(long amount);
    }
}
