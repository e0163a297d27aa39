/*
 * Loads my bought courses by paging my paid orders and showing the course each order carries. Only
 * the network is used: cached data is reported as null and insertOrUpdateData stores nothing.
 * lastOrderId, taken from the last order of each non-empty page, is sent as the cursor on
 * load-more. A refresh sends no cursor and starts again from the first page.
 */
package com.evratix.thinksnsplus.modules.kownledge.list.buyed

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository
import javax.inject.Inject

/**
 * My bought courses: the courses of my paid orders, newest order first, paged by order id.
 */
@FragmentScoped
class KownledgeBuyedPresenter @Inject constructor(rootView: KownledgeBuyedContract.View) :
        AppBasePresenter<KownledgeBuyedContract.View>(rootView), KownledgeBuyedContract.Presenter {

    @Inject
    lateinit var kownledgeRepository: KownledgeRepository

    /**
     * Id of the last order shown: the next page starts after it.
     */
    private var lastOrderId: Long? = null

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    override fun insertOrUpdateData(data: List<KownledgeBean>, isLoadMore: Boolean): Boolean {
        return false
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // The maxId argument is ignored, and load-more sends lastOrderId instead. The filters ask
        // for my own orders with pay status "2", at most 15 per page.
        addSubscrebe(kownledgeRepository.getMyKownOrderList("user", AppApplication.getMyUserIdWithdefault(), null,
                null, null, null, PAY_STATUS_PAID, null, null, null, null,
                if (isLoadMore) lastOrderId else null, LIMIT, null)
                .subscribe(object : BaseSubscribeForV2<List<KownledgeOrderBean>>() {
                    override fun onSuccess(data: List<KownledgeOrderBean>) {
                        if (data.isNotEmpty()) {
                            // An empty page leaves the cursor where it was, so a later load-more
                            // asks for orders after the same order again.
                            lastOrderId = data[data.size - 1].id
                        }
                        // Orders without a course are dropped, so a page can hold fewer courses
                        // than orders. For example, 15 orders with 2 lacking a course show 13
                        // courses, while the cursor still moves to the 15th order's id.
                        mRootView.onNetResponseSuccess(data.mapNotNull { it.knowledge }, isLoadMore)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.onResponseError(null, isLoadMore)
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        mRootView.onResponseError(throwable, isLoadMore)
                    }
                }))
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }

    companion object {
        private const val PAY_STATUS_PAID = "2"
        private const val LIMIT = 15
    }
}
