/*
 * Pairs the logistics detail list view with its presenter. The view exposes the current express
 * record and refund flag and receives a freshly loaded ExpressInfoBean. The presenter deletes or
 * reloads a single express record by id.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.shop.ExpressDetailBean
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean

/**
 * @descrip 物流列表
 */
interface LogisticListDetailContract {
    interface View : ITSListView<ExpressDetailBean, Presenter> {
        /**
         * Receives the reloaded record, which the view then adopts as its current state.
         */
        fun getDataSuccesss(expressInfoBean: ExpressInfoBean)

        fun getExpressInfo(): ExpressInfoBean

        fun isRefundExpress(): Boolean
    }

    interface Presenter : ITSListPresenter<ExpressDetailBean> {
        fun delExpressInfo(id: Long)

        fun getSingleExpressInfo(id: Long)
    }
}
