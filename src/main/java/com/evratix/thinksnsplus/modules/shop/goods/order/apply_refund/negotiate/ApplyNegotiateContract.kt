/*
 * Pairs the negotiate screen's view and presenter: the view needs only a completion callback, and
 * the presenter takes a single submit call with id, text, photos, amount and points.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund.negotiate

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.baseproject.base.ImageBean
import com.evratix.common.mvp.i.IBaseView

interface ApplyNegotiateContract {

    interface View : IBaseView<Presenter> {
        fun submitSuccessed()
    }

    interface Presenter : IBaseTouristPresenter {
        /**
         * @param id 售后（退款）id
         */
        fun submit(id: Long, content: String, seletedGoodsImages: ArrayList<ImageBean>, price: Int, score: Int)
    }
}
