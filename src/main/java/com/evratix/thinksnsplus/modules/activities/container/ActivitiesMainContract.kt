/*
 * Links the home pager with its presenter. The presenter's getCategories answers through the
 * view's updateCategories, and the presenter also carries the tourist check that is used before
 * creating an activity.
 */
package com.evratix.thinksnsplus.modules.activities.container

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesCategoryBean

/**
 * 活动首页：推荐、全部和各个活动分类的列表
 */
interface ActivitiesMainContract {
    interface ContainerView : IBaseView<ContainerPresenter> {
        fun updateCategories(categories: List<ActivitiesCategoryBean>)
    }

    interface ContainerPresenter : IBaseTouristPresenter {
        fun getCategories()
    }
}
