/*
 * Serves the notification list from the server only. The cache step always reports an empty list,
 * and each network request asks the notification repository for one page, then reports the data or
 * an error to the view with the same isLoadMore flag it was called with. The repositories are
 * filled by field injection, so they are unset until injection has run.
 */
package com.evratix.thinksnsplus.modules.home.message.notifacationlist

import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.TSPNotificationBean
import com.evratix.thinksnsplus.data.source.repository.BillRepository
import com.evratix.thinksnsplus.data.source.repository.NotificationRepository

import javax.inject.Inject

class NotificationPresenter @Inject
constructor(rootView: NotificationContract.View) : AppBasePresenter<NotificationContract.View>(rootView), NotificationContract.Presenter {

    @Inject
    lateinit var mNotificationRepository: NotificationRepository

    @Inject
    lateinit var mBillRepository: BillRepository

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        // An empty list is always reported, because no notifications are kept locally.
        mRootView.onCacheResponseSuccess(mutableListOf(), isLoadMore)
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // A null maxId becomes 0, so a null cursor and an explicit 0 send the same request; each
        // page asks for the list fragment's default page size.
        addSubscrebe(mNotificationRepository.getNotificationList(TSListFragment.DEFAULT_PAGE_SIZE, maxId ?: 0L)
                .subscribe(object : BaseSubscribeForV2<List<TSPNotificationBean>>() {
                    override fun onSuccess(data: List<TSPNotificationBean>?) {
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                    }

                    // The server's message is wrapped in a Throwable, so both failure paths reach
                    // the view through onResponseError.
                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.onResponseError(Throwable(message), isLoadMore)
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        mRootView.onResponseError(throwable, isLoadMore)
                    }
                }))
    }

    // Returns false: fetched pages are never written to local storage.
    override fun insertOrUpdateData(data: MutableList<TSPNotificationBean>, isLoadMore: Boolean): Boolean = false

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }
}
