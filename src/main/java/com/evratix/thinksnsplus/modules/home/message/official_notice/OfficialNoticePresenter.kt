/*
 * Loads official notices from the network, page by page, with no local cache, and keeps their read
 * state and freshness in step with app events. Deleted-dynamic events only set needsRefresh, and
 * setUserVisibleHint performs the refresh and clears the flag. A read-state event stamps the
 * matching notice with the current time and redraws its row. Fetched notices have their attached
 * dynamics prepared on the IO thread before they reach the view.
 */
package com.evratix.thinksnsplus.modules.home.message.official_notice

import android.os.Bundle

import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.utils.TimeUtils
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.data.beans.message.OfficialNoticeBean
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository
import com.evratix.thinksnsplus.modules.home.message.official_notice.OfficialNoticeListFragment.Companion.getPushId

import javax.inject.Inject

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class OfficialNoticePresenter @Inject
constructor(rootView: OfficialNoticeContract.View) : AppBasePresenter<OfficialNoticeContract.View>(rootView), OfficialNoticeContract.Presenter {

    @Inject
    lateinit var mUserInfoRepository: UserInfoRepository

    // set when a listed dynamic was deleted; the list is refreshed the next time it becomes visible
    private var needsRefresh = false

    @Subscriber(tag = "dynamic_list_delete_update")
    fun dynamicBeDeleted(dynamicBean: DynamicDetailBean?) {
        // Skips work once a refresh is already pending or the list is empty.
        if (needsRefresh || mRootView.listDatas.isEmpty() || dynamicBean == null) return
        // Only dynamics with a positive id can match, so an id of 0 on both sides does not trigger
        // a refresh.
        needsRefresh = mRootView.listDatas.filter { it.dynamicDetailBean?.let { dynamic -> dynamic.id > 0 && dynamic.id == dynamicBean.id } ?: false }.isNotEmpty()
    }

    @Subscriber(tag = "dynamic_detail_has_be_delete")
    fun dynamicHasBeDeleted(feedId: Long?) {
        if (needsRefresh || mRootView.listDatas.isEmpty() || feedId == null) return
        // Same rule as above, but keyed by a bare feed id; any() stops at the first match.
        needsRefresh = mRootView.listDatas.any { it.dynamicDetailBean?.let { dynamic -> dynamic.id > 0 && dynamic.id == feedId } ?: false }
    }

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        // Always answers with an empty list, so nothing cached is shown before the network reply.
        mRootView.onCacheResponseSuccess(mutableListOf(), isLoadMore)
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // A null maxId asks for the first page as 0. The switch to the IO scheduler before map
        // keeps handleDynamicData off the main thread.
        val subscribe = mUserInfoRepository.getOfficialNoticeData(TSListFragment.DEFAULT_PAGE_SIZE, maxId ?: 0L)
                .observeOn(Schedulers.io())
                .map { handleDynamicData(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscribeForV2<List<OfficialNoticeBean>>() {
                    override fun onSuccess(data: List<OfficialNoticeBean>?) {
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.onResponseError(Throwable(message), isLoadMore)
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        mRootView.onResponseError(throwable, isLoadMore)
                    }
                })
        // Registering the subscription ties it to the presenter's subscription list.
        addSubscrebe(subscribe)
    }

    // Returns false and stores nothing, matching the empty cache.
    override fun insertOrUpdateData(data: MutableList<OfficialNoticeBean>, isLoadMore: Boolean): Boolean = false

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Refreshes only when both visible and flagged; clearing the flag afterwards stops
        // repeated refreshes on later resumes.
        if (isVisibleToUser && needsRefresh) {
            mRootView.startRefrsh()
            needsRefresh = false
        }
    }

    override fun useEventBus(): Boolean = true

    @Subscriber(tag = "event_update_official_notice_read_state")
    fun updateReadState(bundle: Bundle?) {
        // The clean event is posted before the null check, so it fires even for a null bundle.
        EventBus.getDefault().post("official_clean", "update_notice_clean");
        bundle ?: return
        val adaper = mRootView.listDatas
        val id = bundle.getPushId?.takeIf { it > 0 }
        // A missing, non-positive or unmatched id gives -1, and getOrNull then yields null, so
        // nothing changes.
        val index = id?.let { argId -> adaper.indexOfFirst { argId == it.id } } ?: -1
        adaper.getOrNull(index)?.let {
            // Already-read notices are left alone; for example, if id 42 sits at index 3 with
            // empty read_at, it gets the current time and row 3 is redrawn.
            if (it.read_at.isNullOrEmpty()) {
                it.read_at = TimeUtils.getTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
                mRootView.refreshData(index)
            }
        }
    }

    // onEach changes the beans in place and returns the same list, and notices without a dynamic
    // are skipped.
    private fun handleDynamicData(data: List<OfficialNoticeBean>): List<OfficialNoticeBean> = data.onEach {
        val dynamicBean = it.dynamicDetailBean ?: return@onEach
        dynamicBean.handleData()
    }
}
