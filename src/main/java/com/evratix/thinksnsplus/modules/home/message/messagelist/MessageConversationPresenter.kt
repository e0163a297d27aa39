/*
 * Network-only list presenter for the message tab. A refresh fetches the unread counts and the
 * first conversation page, while load more fetches only the next page. Each subscription is added
 * with addSubscrebe, and results and errors go straight to the view. Nothing is cached or stored.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelist

import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.SystemConversationBean
import com.evratix.thinksnsplus.data.source.repository.MessageConversationRepository
import com.evratix.baseproject.base.TSListFragment

import javax.inject.Inject

class MessageConversationPresenter @Inject
constructor(rootView: MessageConversationContract.View) : AppBasePresenter<MessageConversationContract.View>(rootView), MessageConversationContract.Presenter {

    @Inject
    lateinit var mRepository: MessageConversationRepository

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        // Returns an empty cache result at once.
        mRootView.onCacheResponseSuccess(mutableListOf(), isLoadMore)
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // Counts are refreshed with the first page only, not with every extra page.
        if (!isLoadMore) {
            getUnreadCounts()
        }
        // A null maxId becomes 0, the first-page request.
        addSubscrebe(mRepository.getSystemConversationList(TSListFragment.DEFAULT_PAGE_SIZE, maxId ?: 0L)
                .subscribe(object : BaseSubscribeForV2<List<SystemConversationBean>>() {
                    override fun onSuccess(data: List<SystemConversationBean>?) {
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        // Only the message survives; the code is dropped.
                        mRootView.onResponseError(Throwable(message), isLoadMore)
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        mRootView.onResponseError(throwable, isLoadMore)
                    }
                }))
    }

    // Only success reaches the view, so on failure the badges keep their last values.
    override fun getUnreadCounts() {
        addSubscrebe(mRepository.getUnreadCounts()
                .subscribe(object : BaseSubscribeForV2<Map<String, Int>>() {
                    override fun onSuccess(data: Map<String, Int>) {
                        mRootView.updateUnreadCounts(data)
                    }
                }))
    }

    // false: pages are not stored.
    override fun insertOrUpdateData(data: MutableList<SystemConversationBean>, isLoadMore: Boolean): Boolean = false

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }
}
