/*
 * Supplies the address list with no local cache: cache requests answer with null, and each list
 * load is one call to the user info repository. That call's result or error is passed back to the
 * view.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.list

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean

import javax.inject.Inject

/**
 * @Describe 交易地址列表
 */
@FragmentScoped
class GoodsAddressListPresenter @Inject constructor(rootView: GoodsAddressListContract.View)
    : AppBasePresenter<GoodsAddressListContract.View>(rootView), GoodsAddressListContract.Presenter {
    /**
     * Returns false and stores nothing.
     */
    override fun insertOrUpdateData(data: List<GoodsAddressBean>, isLoadMore: Boolean): Boolean = false
    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    /**
     * maxId is ignored, so a load-more request makes the same call as a refresh; isLoadMore is
     * only passed on to the view.
     */
    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        addSubscrebe(
                userInfoRepository.getGoodsAddress()
                        .subscribe(object : BaseSubscribeForV2<List<GoodsAddressBean>>() {
                            override fun onException(throwable: Throwable?) {
                                super.onException(throwable)
                                mRootView.onResponseError(throwable, isLoadMore)
                            }

                            // A failure reported by the server reaches the view with a null
                            // throwable, unlike onException, which passes its throwable on.
                            override fun onFailure(message: String?, code: Int) {
                                super.onFailure(message, code)
                                mRootView.onResponseError(null, isLoadMore)
                            }

                            override fun onSuccess(data: List<GoodsAddressBean>) {
                                mRootView.onNetResponseSuccess(data, isLoadMore)
                            }

                        })
        )

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {

    }

}
