/*
 * Extends the shared list contract for express companies: the view also supplies the search
 * keywords and receives a separate list of hot companies alongside the main results.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.company

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.shop.ExpressCompany

interface CompanyListContract {
    interface Presenter : ITSListPresenter<ExpressCompany>

    interface View : ITSListView<ExpressCompany, Presenter> {
        /**
         * 搜索关键字; empty: the hot companies
         */
        fun getSearchKeyWords(): String

        fun setHotCompanyList(expressCompanys: List<ExpressCompany>)
    }
}
