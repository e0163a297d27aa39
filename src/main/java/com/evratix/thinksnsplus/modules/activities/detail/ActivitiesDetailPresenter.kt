/*
 * Runs the detail screen's network actions. Each method takes the id from the bean the view
 * currently holds and does nothing when there is none. Join and interest also stop when
 * handleTouristControl returns true; fetch and delete do not check it. Each subscription is
 * registered with addSubscrebe. Results return to the view: fresh data through updateActivities, a
 * join through onJoined and then a refetch, a deletion through onDeleted, and failures as an error
 * snackbar.
 */
package com.evratix.thinksnsplus.modules.activities.detail

import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository
import javax.inject.Inject

/**
 * 活动详情：取最新的活动信息；报名、感兴趣
 */
class ActivitiesDetailPresenter @Inject constructor(rootView: ActivitiesDetailContract.View) :
    AppBasePresenter<ActivitiesDetailContract.View>(rootView), ActivitiesDetailContract.Presenter {

    @Inject
    lateinit var mActivitiesRepository: ActivitiesRepository

    override fun getActivityDetail() {
        val id = mRootView.getActivitiesBean()?.id ?: return
        // The response replaces the view's bean, so later calls use the id from the fresh copy.
        addSubscrebe(mActivitiesRepository.getActivity(id).subscribe(object : BaseSubscribeForV2<ActivitiesBean>() {
            override fun onSuccess(data: ActivitiesBean) {
                mRootView.updateActivities(data)
            }

            override fun onFailure(message: String?, code: Int) {
                // The base failure handling runs first, then the message is shown.
                super.onFailure(message, code)
                mRootView.showSnackErrorMessage(message)
            }
        }))
    }

    override fun join() {
        val id = mRootView.getActivitiesBean()?.id ?: return
        if (handleTouristControl()) {
            return
        }
        addSubscrebe(mActivitiesRepository.wantJoinActivity(id).subscribe(object : BaseSubscribeForV2<Any>() {
            override fun onSuccess(data: Any) {
                mRootView.onJoined()
                // Refetching after a join updates join_info, so the button switches to joined and
                // is disabled.
                getActivityDetail()
            }

            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
                mRootView.showSnackErrorMessage(message)
            }
        }))
    }

    override fun interested() {
        val id = mRootView.getActivitiesBean()?.id ?: return
        if (handleTouristControl()) {
            return
        }
        addSubscrebe(mActivitiesRepository.intrestActivity(id).subscribe(object : BaseSubscribeForV2<Any>() {
            override fun onSuccess(data: Any) {
                // No refetch follows; the screen only shows a success message.
                mRootView.showSnackSuccessMessage(mContext.getString(R.string.activities_interested_done))
            }

            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
                mRootView.showSnackErrorMessage(message)
            }
        }))
    }

    override fun deleteActivity() {
        val id = mRootView.getActivitiesBean()?.id ?: return
        addSubscrebe(mActivitiesRepository.deleteActivity(id).subscribe(object : BaseSubscribeForV2<Any>() {
            override fun onSuccess(data: Any) {
                mRootView.onDeleted()
            }

            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
                mRootView.showSnackErrorMessage(message)
            }
        }))
    }
}
