package com.evratix.thinksnsplus.modules.activities.detail

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean

/**
 * 活动详情：活动信息，报名、感兴趣
 */
interface ActivitiesDetailContract {
    interface View : IBaseView<Presenter> {
        fun getActivitiesBean(): ActivitiesBean?

        fun updateActivities(activitiesBean: ActivitiesBean)

        fun onJoined()
    }

    interface Presenter : IBaseTouristPresenter {
        fun getActivityDetail()

        fun join()

        fun interested()
    }
}
