/*
 * Defines the calls between the cart checkout screen and its presenter. The presenter loads
 * addresses, changes a line's quantity, and places and pays the order, then reports back through
 * the view's pop-ups and a pay button refresh.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart.order

import android.app.Activity
import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartOrderBean
import com.evratix.thinksnsplus.widget.popwindow.PayReadingPopWindow

/**
 * 购物车确认订单
 */
interface ShoppingCartOrderContract {

    interface View : IBaseView<Presenter> {
        fun updateGoodsNumSuccess()

        fun updateDefaultAddress(goodsAddressBeans: List<GoodsAddressBean>)

        fun showBuyingReadingPop(des: String, l: PayReadingPopWindow.CenterPopWindowItemClickListener)

        fun showGoodsBuyLimitPop(tipStr: String)

        /**
         * ShoppingCartOrderPresenter passes payTag 0 for a placed or paid order, 1 for a failure
         * with optional text, and 2 when points fall short.
         */
        fun showPayResultPop(payTag: Int, errorTipStr: String? = null)

        fun updatePayButtonState()

        fun getShoppingCartData(): ArrayList<ShoppingCartOrderBean>

        fun getCurrentActivity(): Activity
    }

    interface Presenter : IBaseTouristPresenter {
        fun getAddress()

        fun goPay(payType: String?, shoppingCartOrders: ArrayList<ShoppingCartOrderBean>, address: GoodsAddressBean, userRemark: String?)

        fun updateGoodsNum(quantity: Int, position: Int)
    }
}
