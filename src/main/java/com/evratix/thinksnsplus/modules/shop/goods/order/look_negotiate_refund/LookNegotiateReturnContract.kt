/*
 * Contract between the negotiated-return screen and its presenter. The presenter loads an order by
 * id and agrees to a refund, and the view shows the loaded order.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.look_negotiate_refund

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

interface LookNegotiateReturnContract {
    interface View : IBaseView<Presenter> {
        fun updateOrderInfo(goodsOrderBean: GoodsOrderBean)
    }

    interface Presenter : IBaseTouristPresenter {
        fun agreeRefund(mGoodsOrderBean: GoodsOrderBean)

        fun getOrderInfo(id: Long)

    }
}
