/*
 * Loads pages of activities for the list screen and sends join requests. requestNetData builds the
 * query from the view's state and passes the call to requestListPage. No cached data is used.
 * toJoin checks handleTouristControl, picks the plain or the message-carrying join call, and
 * reports the outcome through joinSuccess or joinError.
 */
package com.evratix.thinksnsplus.modules.activities.list

import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository
import javax.inject.Inject

/**
 * 活动列表：推荐、全部、某个分类、搜索词或某个用户的活动，按偏移分页；报名
 */
class ActivitiesListPresenter @Inject constructor(rootView: ActivitiesListContract.View) :
    AppBasePresenter<ActivitiesListContract.View>(rootView), ActivitiesListContract.Presenter {

    @Inject
    lateinit var mActivitiesRepository: ActivitiesRepository

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        val categoryId = mRootView.getActivitiesCategoreId()
        val userId = mRootView.getCurrenUserId()
        // Each filter becomes null when not in use; for example, a category id or user id of 0 or
        // below drops that filter. A first page or refresh asks from offset 0, and a load-more
        // uses maxId as the offset, with 0 when maxId is null.
        requestListPage(mActivitiesRepository.getActivities(
            keyword = if (mRootView.isSearch()) mRootView.getCurrenKeyWords() else null,
            recommended = if (mRootView.isRecommend()) 1 else null,
            categoryId = if (categoryId > 0) categoryId.toInt() else null,
            offset = if (isLoadMore) (maxId ?: 0L).toInt() else 0,
            userId = if (userId > 0) userId.toInt() else null
        ), mRootView, isLoadMore)
    }

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        // Reports an empty list as the cache result; nothing is read from storage.
        mRootView.onCacheResponseSuccess(ArrayList(), isLoadMore)
    }

    override fun insertOrUpdateData(data: MutableList<ActivitiesBean>, isLoadMore: Boolean): Boolean = false

    override fun toJoin(id: Long, message: String) {
        if (handleTouristControl()) {
            return
        }
        // An empty message sends the plain join request; any other text is sent along with the
        // join.
        val call = if (message.isEmpty()) mActivitiesRepository.wantJoinActivity(id) else mActivitiesRepository.want2Join(id, message)
        addSubscrebe(call.subscribe(object : BaseSubscribeForV2<Any>() {
            override fun onSuccess(data: Any) {
                mRootView.joinSuccess()
            }

            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
                mRootView.joinError(message ?: "")
            }

            override fun onException(throwable: Throwable?) {
                super.onException(throwable)
                mRootView.joinError(throwable?.message ?: "")
            }
        }))
    }

    /**
     * 页面显示与否不影响取数据
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }
}
