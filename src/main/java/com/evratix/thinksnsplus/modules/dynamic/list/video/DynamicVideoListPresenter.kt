/*
 * Loads the video feed list from the repository and passes results or errors to the view, each
 * tagged with whether it belongs to a load-more page. The cache step keeps nothing: it answers
 * with an empty list, and insertOrUpdateData stores nothing and returns false. Liking flips the
 * bean's like state and count in place, queues a background request for the change, and asks the
 * view to redraw from the changed bean.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.video

import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.config.BackgroundTaskRequestMethodConfig
import com.evratix.thinksnsplus.data.beans.BackgroundRequestTaskBean
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskManager
import java.util.Locale
import javax.inject.Inject

/**
 * 视频墙：服务器上带视频的动态，新的在前；点赞在后台发送
 */
class DynamicVideoListPresenter @Inject constructor(rootView: DynamicVideoListContract.View) :
    AppBasePresenter<DynamicVideoListContract.View>(rootView), DynamicVideoListContract.Presenter {

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // The max id is sent only when paging; a refresh passes null, so the request starts from
        // the top of the list.
        addSubscrebe(mBaseDynamicRepository.getDynamicListV2("video", if (isLoadMore) maxId else null)
                .subscribe(object : BaseSubscribeForV2<List<DynamicDetailBean>>() {
                    override fun onSuccess(data: List<DynamicDetailBean>) {
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                    }

                    override fun onException(throwable: Throwable) {
                        mRootView.onResponseError(throwable, isLoadMore)
                    }
                }))
    }

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        // Answers at once with an empty list, so the cache step adds no items and only the network
        // result fills the list.
        mRootView.onCacheResponseSuccess(ArrayList(), isLoadMore)
    }

    override fun insertOrUpdateData(data: MutableList<DynamicDetailBean>, isLoadMore: Boolean): Boolean = false

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }

    override fun handleLike(dynamicBean: DynamicDetailBean) {
        // Without an id the request path cannot be built, so the like is ignored.
        val id = dynamicBean.id ?: return
        if (handleTouristControl()) {
            return
        }
        dynamicBean.isHas_digg = !dynamicBean.isHas_digg
        // The count follows the new state and is clamped at zero; unliking with a count of 0 gives
        // max(0, -1) = 0.
        dynamicBean.feed_digg_count = maxOf(0, dynamicBean.feed_digg_count + if (dynamicBean.isHas_digg) 1 else -1)
        val task = BackgroundRequestTaskBean()
        // The method comes from the state after the flip: PUT when the item is now liked,
        // DELETE_V2 when the like was removed.
        task.methodType = if (dynamicBean.isHas_digg) BackgroundTaskRequestMethodConfig.PUT else BackgroundTaskRequestMethodConfig.DELETE_V2
        task.path = String.format(Locale.US, "api/v2/feeds/%d/like", id)
        BackgroundTaskManager.getInstance(mContext).addBackgroundRequestTask(task)
        // The view redraws at once, before the queued request runs.
        mRootView.refreshData()
    }
}
