/*
 * Defines the MVP contract for the express-info screen. The view exposes the launch arguments and
 * the current mode, and the presenter has a single submit operation that takes a company id and a
 * tracking number.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean;

import java.util.ArrayList;

public interface ExpressInputContract {
    interface View extends IBaseView<Presenter> {

        ArrayList<GoodsOrderBean> getGoodsOrder();

        long getMainOrderId();

        ExpressInfoBean getExpressInfo();

        /**
         * True when no existing express info was passed, meaning a new record is being created
         * rather than an old one edited.
         */
        boolean isAddNewLogistics();

        boolean isBuyyerRefund();
    }

    interface Presenter extends IBasePresenter {

        void submitExpressInfo(Long companyId, String number);
    }
}
