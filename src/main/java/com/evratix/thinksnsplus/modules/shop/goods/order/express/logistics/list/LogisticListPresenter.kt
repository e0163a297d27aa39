/*
 * Fetches every shipment of the view's goods order through ShopRepository.getExpressList and
 * passes the result, or an error, back to the list view with the caller's isLoadMore flag. A new
 * request cancels the previous one. Unlike the detail presenter, no observeOn is applied. The
 * cache, insert and visibility hooks do nothing.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics.list

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import javax.inject.Inject
import rx.Subscription

@FragmentScoped
class LogisticListPresenter @Inject constructor(rootView: LogisticListContract.View) : AppBasePresenter<LogisticListContract.View>(rootView), LogisticListContract.Presenter {
    @Inject
    lateinit var mShopRepository: ShopRepository
    /**
     * The one outstanding list request, kept so the next requestNetData call can cancel it.
     */
    private var subscription: Subscription? = null

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // Only a still-active subscription is unsubscribed; a finished one is simply replaced.
        subscription?.let {
            if (!it.isUnsubscribed) {
                it.unsubscribe()
            }
        }
        subscription = mShopRepository.getExpressList(mRootView.getGoodOrder().id)
                .subscribe(object : BaseSubscribeForV2<List<ExpressInfoBean>>() {
                    override fun onSuccess(data: List<ExpressInfoBean>) {
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        mRootView.onResponseError(throwable, isLoadMore)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        // A server failure reaches the view as an error with a null throwable,
                        // after the base handling has run.
                        mRootView.onResponseError(null, isLoadMore)
                    }
                })
        addSubscrebe(subscription)
    }

    override fun insertOrUpdateData(data: MutableList<ExpressInfoBean>, isLoadMore: Boolean): Boolean {
        return false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
    }
}
