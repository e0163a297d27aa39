/*
 * Presenter and view contract for the express list: a list view of ExpressInfoBean that also
 * exposes the goods order whose shipments it shows.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics.list

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

interface LogisticListContract {
    interface Presenter : ITSListPresenter<ExpressInfoBean>

    interface View : ITSListView<ExpressInfoBean, Presenter> {
        fun getGoodOrder(): GoodsOrderBean
    }
}
