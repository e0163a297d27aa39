/*
 * Connects the create-or-edit screen with its presenter. publishActivity and editActivity take the
 * same request bean, and editActivity also takes the existing activity. Each reports back through
 * its own success callback on the view, and getCategories fills the category picker through
 * updateCategory.
 */
package com.evratix.thinksnsplus.modules.activities.create

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesCategoryBean
import com.evratix.thinksnsplus.data.beans.activities.PublishActivityRequestBean

/**
 * 发起、编辑活动
 */
interface CreateActivitiesContract {
    interface View : IBaseView<Presenter> {
        fun creatActivitySuccessed(activitiesBean: ActivitiesBean)

        fun editActivitySuccessed(activitiesBean: ActivitiesBean)

        fun updateCategory(categories: List<ActivitiesCategoryBean>)
    }

    interface Presenter : IBaseTouristPresenter {
        fun publishActivity(mPublishActivityRequestBean: PublishActivityRequestBean)

        fun editActivity(mPublishActivityRequestBean: PublishActivityRequestBean, mActivitiesBean: ActivitiesBean)

        fun getCategories()
    }
}
