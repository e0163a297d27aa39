/*
 * Contract for the refund-handling screen: the view adds nothing beyond the base view, and the
 * presenter offers two actions on an order, approving the refund or intercepting the shipped
 * goods.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

interface HandleRefundContract {

    interface View : IBaseView<Presenter>

    interface Presenter : IBaseTouristPresenter {
        /**
         * 同意退款
         */
        fun approveRefund(goodsOrderBean: GoodsOrderBean)

        /**
         * 拦截已发出的商品并退款
         */
        fun interceptRefund(goodsOrderBean: GoodsOrderBean)
    }
}
