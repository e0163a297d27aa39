/*
 * Declares both halves of the order screen's MVP pair. The View takes UI updates and popups and
 * reports back the lottery id and the original-price flag. The Presenter loads the default address
 * and starts payment with the goods, quantity, address and chosen option.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order

import android.app.Activity

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOptionBean
import com.evratix.thinksnsplus.widget.popwindow.PayReadingPopWindow

interface GoodsOrderContract {

    interface View : IBaseView<Presenter> {
        /**
         * 更新支付按钮的状态 可点击/不可点击
         */
        fun updatePayButtonState()

        /**
         * 更新默认收货地址
         */
        fun updateDefaultAddress(goodsAddressBeans: List<GoodsAddressBean>)

        /**
         * 获取抽奖 id
         */
        fun getLotteryId(): Long?

        fun checkIsBuyOrigin(): Boolean

        /**
         * errorTipStr defaults to null, so a result can be reported by its tag alone.
         */
        fun showPayResultPop(payTag: Int, errorTipStr: String? = null)

        /**
         * 显示商品购买次数达到限制的弹窗
         */
        fun showGoodsBuyLimitPop(tipStr: String)

        /**
         * 显示正在购买阅读权限的弹窗
         */
        fun showBuyingReadingPop(des: String, l: PayReadingPopWindow.CenterPopWindowItemClickListener)

        fun getCurrentActivity(): Activity
    }

    /**
     * In goPay, userRemark and commodityOption default to null, so an order with no remark or
     * chosen option can omit them; is_orig_price has no default and must always be passed.
     */
    interface Presenter: IBaseTouristPresenter {

        /**
         * 获取默认收货地址
         */
        fun getAddress()

        /**
         * 发起支付
         */
        fun goPay(mPayType: String?, mGoodsBean: GoodsBean,
                  mChooseNum: Int,
                  mGoodsAddressBean: GoodsAddressBean,
                  userRemark: String? = null,
                  commodityOption: GoodsOptionBean? = null,
                  is_orig_price: Boolean)
    }
}
