/*
 * Defines the MVP pair for the return-address screen. The presenter loads the user's addresses and
 * submits an order together with the filled-in address, and the view receives the loaded list so
 * it can pick a default.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.input_address

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

interface RefundInputAddressContract {

    interface View : IBaseView<Presenter> {
        fun updateDefaultAddress(data: List<GoodsAddressBean>)
    }

    interface Presenter : IBaseTouristPresenter {
        fun getDefaultAddress()
        fun submitAddress(goodsOrderBean: GoodsOrderBean, mGoodsAddressBean: GoodsAddressBean)
    }
}
