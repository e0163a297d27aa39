/*
 * Binds the withdrawal record list to the shared list view and list presenter contracts, adding
 * nothing beyond WithdrawalsListBean as the item type.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.WithdrawalsListBean;

/**
 * @Describe 提现记录
 */
public interface WithdrawalsDetailConstract {

    interface View extends ITSListView<WithdrawalsListBean, Presenter> {
    }

    interface Presenter extends ITSListPresenter<WithdrawalsListBean> {
    }
}
