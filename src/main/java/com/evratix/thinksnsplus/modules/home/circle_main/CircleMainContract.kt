/*
 * Defines the circle home screen's view and presenter roles. The presenter fetches home page and
 * search hint data, keeps the last home page, and reports results to the view.
 */
package com.evratix.thinksnsplus.modules.home.circle_main

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.CircleHomePageBean
import com.evratix.thinksnsplus.data.beans.SearchDataBean

interface CircleMainContract {

    interface View : IBaseView<Presenter> {
        /**
         * A false success flag always comes with a null bean.
         */
        fun updateCircleHomePageData(
            homePageBean: CircleHomePageBean?,
            success: Boolean
        )

        fun searchSuccess(data: SearchDataBean?)

    }

    interface Presenter : IBaseTouristPresenter {

        fun queryCircleHomePage()

        /**
         * 获取圈子缓存数据
         */
        fun getCircleHomePageData(): CircleHomePageBean?

        fun getSearchHintData()

    }
}
