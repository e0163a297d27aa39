/*
 * Contract for the paged points-detail list: the view supplies the bill-type filter and the
 * presenter loads RechargeSuccessBean pages into it through the base list interfaces.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.detail;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.RechargeSuccessBean;

/**
 * @Describe 积分明细
 */
public interface IntegrationDetailContract {

    interface View extends ITSListView<RechargeSuccessBean, Presenter> {
        /**
         * @return 1 收入，-1 支出，null 为全部
         */
        Integer getBillType();
    }

    /**
     * Adds nothing to the base list presenter; paging calls come through ITSListPresenter.
     */
    interface Presenter extends ITSListPresenter<RechargeSuccessBean> {
    }
}
