/*
 * MVP contract for the return-order screen. The presenter receives a GoodsOrderBean for each of
 * three actions: cancel the return application, open a negotiation, and confirm receipt with a
 * refund. The view is a plain IBaseView bound to this presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.look_return

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

interface LookReturnContract {

    interface Presenter : IBaseTouristPresenter {
        /**
         * 取消退货申请
         * @param mGoodsOrderBean 退货申请
         */
        fun cancleReturnApply(mGoodsOrderBean: GoodsOrderBean)

        /**
         * 双方协商
         * @param mGoodsOrderBean 退货申请
         */
        fun openNegotiateRefund(mGoodsOrderBean: GoodsOrderBean)

        /**
         * 确认收货并退款
         * @param mGoodsOrderBean 退货申请
         */
        fun sureRecievedAndRefund(mGoodsOrderBean: GoodsOrderBean)
    }

    interface View : IBaseView<Presenter>
}
