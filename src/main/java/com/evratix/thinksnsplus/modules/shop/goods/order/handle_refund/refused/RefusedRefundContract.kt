/*
 * Contract for refusing a refund request. The view tells which request type is refused and hears
 * of success, and the presenter submits the id, the text and the chosen images.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.refused

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.baseproject.base.ImageBean
import com.evratix.common.mvp.i.IBaseView

interface RefusedRefundContract {

    interface View : IBaseView<Presenter> {
        /**
         * RF_APPLY, RT_APPLY or TYPE_NEGO_REFUND: what is refused
         */
        fun getType(): String

        fun submitSuccessed()
    }

    interface Presenter : IBaseTouristPresenter {
        fun submit(id: Long, content: String, seletedGoodsImages: ArrayList<ImageBean>)
    }
}
