/*
 * Pairs the contact-platform view and presenter: the presenter submits an order id, text and
 * chosen images, and the view is told when the submission succeeds.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.baseproject.base.ImageBean
import com.evratix.common.mvp.i.IBaseView

interface ContactPlatformContract {
    interface View : IBaseView<Presenter> {
        fun getType(): Int
        fun submitSuccessed()
    }

    interface Presenter : IBaseTouristPresenter {

        /**
         * 提交
         */
        fun submit(id: Long, content: String, seletedGoodsImages: ArrayList<ImageBean>)
    }
}
