/*
 * Defines the MVP contract for the activity list. The view reports which mode it is in (recommend,
 * all, collected, interested, want-joined, followed users or search), along with its category,
 * user id and keyword, and it receives join results. The presenter adds toJoin to the list
 * presenter.
 */
package com.evratix.thinksnsplus.modules.activities.list

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean

interface ActivitiesListContract {
    interface View : ITSListView<ActivitiesBean, Presenter> {

        // 是否是推荐分类
        fun isRecommend(): Boolean

        // 是否是全部分类
        fun isAll(): Boolean

        fun isCollect(): Boolean

        fun isInterested(): Boolean

        fun isWantJoined(): Boolean

        // 是否是我关注的人列表页面
        fun isLookUser(): Boolean

        // 当前页面展示的类型
        fun getActivitiesCategoreId(): Long

        // 当前查看的人的ID
        fun getCurrenUserId(): Long

        // 是否是查询
        fun isSearch(): Boolean

        // 当前搜索 key
        fun getCurrenKeyWords(): String?

        fun updateLocation()

        fun joinError(error: String)

        fun joinSuccess()
    }

    interface Presenter : ITSListPresenter<ActivitiesBean> {
        fun toJoin(id: Long, message: String)
    }
}
