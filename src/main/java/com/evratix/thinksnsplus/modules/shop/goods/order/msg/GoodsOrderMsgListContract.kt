/*
 * Defines the contract between the goods order list screen and its presenter. The view shows
 * GoodsOrderBean items, learns the outcome of confirm and cancel actions by row position, and
 * supplies the order filter and user role. The presenter adds the order actions on top of list
 * loading.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

interface GoodsOrderMsgListContract{
    interface View: ITSListView<GoodsOrderBean,Presenter>{
        /**
         *  确认收货成功
         */
        fun confirmOrderSuccess(position: Int)

        /**
         *  取消订单成功
         */
        fun canceledOrderSuccess(data: GoodsOrderBean, position: Int)

        /**
         * Default filter and role values; implementers override these to request a different order
         * set or role.
         */
        fun getOrderType(): String {
            return "all"
        }

        fun getUserType():String{
            return "shopkeeper"
        }

        /**
         * Default is a no-op, so views that do not support comments need not implement it.
         */
        fun goSendGoodsComment(goodsOrderBean:GoodsOrderBean){}


    }
    interface Presenter:ITSListPresenter<GoodsOrderBean>{
        fun confirmOrdre(position: Int)

        fun canceledOrder(data: GoodsOrderBean, position: Int)

        fun checkCanSendingComment(goodsOrderBean: GoodsOrderBean)

        /**
         * 删除订单
         */
        fun deleteOrder(position: Int)

        /**
         * The second argument is the row index whose order gets the new address.
         */
        fun udpateOrderAddress(element: GoodsAddressBean, mChoosedUpdateAddressPosition: Int)


    }
}
