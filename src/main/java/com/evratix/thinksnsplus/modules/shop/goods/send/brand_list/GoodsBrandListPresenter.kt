/*
 * Loads pages of brands for the fragment. Each requestNetData call cancels a still-running
 * request, then asks ShopRepository for brands that match the view's keyword. It reports success
 * or failure back to the view with the same isLoadMore flag. The cache is not used:
 * requestCacheData at once reports null, and insertOrUpdateData stores nothing.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.brand_list

import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.shop.BrandBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository

import javax.inject.Inject

import rx.Subscription

/**
 *
 *  商品发布-编辑品牌
 */
@FragmentScoped
class GoodsBrandListPresenter @Inject constructor(rootView: GoodsBrandListContract.View) :
        AppBasePresenter<GoodsBrandListContract.View>(rootView),
GoodsBrandListContract.Presenter {

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }

    @Inject
    lateinit var mShopRepository: ShopRepository

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {

        // Cancelling the earlier request keeps results for an old keyword from arriving after a
        // newer search and replacing them.
        if (requestSubscription != null && !requestSubscription!!.isUnsubscribed) {
            requestSubscription!!.unsubscribe()
        }

        // Paging is by offset and maxId is ignored. With 20 brands shown, a load-more asks for
        // offset 20, and a refresh asks for offset 0.
        requestSubscription =
                mShopRepository.listBrands(
                        keyword = mRootView.keyWords,
                        offset = if (isLoadMore) mRootView.listDatas.size else 0,
                        limit = TSListFragment.DEFAULT_PAGE_SIZE
                )
                        .subscribe(object : BaseSubscribeForV2<List<BrandBean>>() {
                            override fun onSuccess(data: List<BrandBean>) {
                                mRootView.onNetResponseSuccess(data, isLoadMore)
                            }

                            override fun onFailure(message: String?, code: Int) {
                                super.onFailure(message, code)
                                // No throwable exists for a failure response, so the view gets the
                                // error with a null cause.
                                mRootView.onResponseError(null, isLoadMore)
                            }

                            override fun onException(throwable: Throwable?) {
                                super.onException(throwable)
                                mRootView.onResponseError(throwable, isLoadMore)
                            }
                        })
        // The subscription is also handed to addSubscrebe, so the base presenter tracks it as well
        // as requestSubscription.
        addSubscrebe(requestSubscription!!)
    }

    override fun insertOrUpdateData(data: MutableList<BrandBean>, isLoadMore: Boolean): Boolean {
        return false
    }


    private var requestSubscription: Subscription? = null
}
