/*
 * Pairs the order detail view with its presenter. Presenter methods take the user's actions: pay,
 * load, cancel, delete, confirm, change the address and check whether a comment can be sent. View
 * methods receive the results of those actions and refresh the screen.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail

import android.app.Activity
import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

/**
 *
 *
 * @FileName:
 * com.evratix.thinksnsplus.modules.shop.goods.order.detail.OrderDetailContract
 */
interface OrderDetailContract {
    interface View : IBaseView<Presenter> {

        fun getGoodOrder(): GoodsOrderBean?

        fun setGoodOrder(data: GoodsOrderBean?)

        fun updateData()

        fun updateGoodsOrder()

        fun getCurrentActivity(): Activity

        fun canceledOrderSuccess(data: GoodsOrderBean)

        fun deleteOrderSuccess()

        fun updatePayButtonState()

        fun showGoodsBuyLimitPop(tipStr: String)

        fun confirmOrderSuccess()

        /**
         * errorTipStr defaults to null, so a caller may pass only payTag.
         */
        fun showPayResultPop(payTag: Int, errorTipStr: String? = null)

        fun updateAddressSuccess(element: GoodsAddressBean)

        /**
         * The empty default body means an implementing view does not have to override this.
         */
        fun goSendGoodsComment(goodsOrderBean: GoodsOrderBean) {}
    }

    interface Presenter : IBaseTouristPresenter {

        fun continueToPay(payType: String)

        fun getOrderDetail(id: Long)

        fun canceledOrder(mGoodsOrderBean: GoodsOrderBean)

        /**
         * Deleting takes the sale-order flag along with the order, so one call covers both kinds
         * of order list.
         */
        fun deleteOrder(mGoodsOrderBean: GoodsOrderBean, mIsSaleOrder: Boolean)

        /**
         * Takes a nullable list, so several orders can be confirmed in one call.
         */
        fun confirmOrder(goodsOrderBean: List<GoodsOrderBean>?)

        fun udpateOrderAddress(element: GoodsAddressBean)

        fun checkCanSendingComment(goodsOrderBean: GoodsOrderBean)

    }
}
