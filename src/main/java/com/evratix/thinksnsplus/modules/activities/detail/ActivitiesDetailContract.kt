/*
 * Contract for the detail screen. The presenter reads the current bean from the view to get the id
 * for each request. It sends results back through updateActivities, onJoined and onDeleted.
 */
package com.evratix.thinksnsplus.modules.activities.detail

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean

/**
 * 活动详情：活动信息，报名、感兴趣；发起人编辑、删除
 */
interface ActivitiesDetailContract {
    interface View : IBaseView<Presenter> {
        fun getActivitiesBean(): ActivitiesBean?

        fun updateActivities(activitiesBean: ActivitiesBean)

        fun onJoined()

        fun onDeleted()
    }

    interface Presenter : IBaseTouristPresenter {
        fun getActivityDetail()

        fun join()

        fun interested()

        fun deleteActivity()
    }
}
