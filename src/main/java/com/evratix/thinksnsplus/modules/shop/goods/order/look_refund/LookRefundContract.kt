/*
 * Pairs the refund-detail view with a presenter whose one extra operation cancels an order's
 * refund application.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.look_refund

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

interface LookRefundContract {
    interface View : IBaseView<Presenter> {

    }

    interface Presenter : IBaseTouristPresenter {
        /**
         * Takes the whole order, and the presenter reads the refund id from it.
         */
        fun cancleRefundApply(mGoodsOrderBean: GoodsOrderBean)
    }
}
