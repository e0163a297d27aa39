/*
 * Network-only presenter for the review list. The cache step returns an empty list at once, and
 * each page is requested with the default page size and maxId. Every result or error goes straight
 * to the view, and fetched pages are not stored.
 */
package com.evratix.thinksnsplus.modules.home.message.messagereview

import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.message.MessageReviewBean
import com.evratix.thinksnsplus.data.source.repository.MessageReviewRepository

import javax.inject.Inject

class MessageReviewPresenter @Inject
constructor(rootView: MessageReviewContract.View) : AppBasePresenter<MessageReviewContract.View>(rootView), MessageReviewContract.Presenter {

    @Inject
    lateinit var mRepository: MessageReviewRepository

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        mRootView.onCacheResponseSuccess(mutableListOf(), isLoadMore)
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // A null maxId sends 0, the first-page request.
        addSubscrebe(mRepository.getReviewList(TSListFragment.DEFAULT_PAGE_SIZE, maxId ?: 0L)
                .subscribe(object : BaseSubscribeForV2<List<MessageReviewBean>>() {
                    override fun onSuccess(data: List<MessageReviewBean>?) {
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        // Server failures become a Throwable carrying only the message; the code
                        // is lost.
                        mRootView.onResponseError(Throwable(message), isLoadMore)
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        // Exceptions pass through unchanged, null included.
                        mRootView.onResponseError(throwable, isLoadMore)
                    }
                }))
    }

    // false: nothing is stored.
    override fun insertOrUpdateData(data: MutableList<MessageReviewBean>, isLoadMore: Boolean): Boolean = false

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }
}
