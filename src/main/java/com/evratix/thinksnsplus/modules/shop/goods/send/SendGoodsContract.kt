/*
 * Contract between the goods publishing screen and its presenter. The presenter checks merchant
 * info, loads the VIP config and fetches goods categories, and the view takes each result through
 * its own callback. checkAll is echoed back so the caller knows which check finished.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.evratix.thinksnsplus.data.beans.shop.MerchantInfoCheckBean
import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean

/**
 * 发布商品
 */
interface SendGoodsContract {

    interface View : IBaseView<Presenter> {
        /**
         * @param checkAll the checkAll the check was asked with
         */
        fun checkMerchantSuccess(data: MerchantInfoCheckBean, checkAll: Boolean)

        fun getVipConfigSuccess(data: VipConfigBean)

        fun updateGoodsCategories(data: List<GoodsCategoriesBean>)
    }

    interface Presenter : IBaseTouristPresenter {
        fun checkMerchantInfo(checkAll: Boolean)

        fun checkVipConfig()

        fun getGoodsCategory()
    }
}
