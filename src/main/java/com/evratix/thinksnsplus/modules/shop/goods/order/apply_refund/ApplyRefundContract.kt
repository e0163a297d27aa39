/*
 * Pairs the refund screen's view, which reports success and supplies the request type, with a
 * presenter that submits a refund request.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.baseproject.base.ImageBean
import com.evratix.common.mvp.i.IBaseView

import java.util.ArrayList

interface ApplyRefundContract {

    interface View : IBaseView<Presenter> {
        /**
         * 提交退款申请成功
         */
        fun submitSuccessed()

        /**
         * 申请的类型
         */
        fun getType() : String
    }

    /**
     * submit sends one order's refund request: the reason, the selected images, a price and a
     * score.
     */
    interface Presenter : IBaseTouristPresenter {
        /**
         *
         * @param id 订单 id
         * @param content 退款理由
         * @param seletedGoodsImages 选择的图片
         */
        fun submit(id: Long, content: String, seletedGoodsImages: ArrayList<ImageBean>,
                  price: Int, score: Int)


    }
}
