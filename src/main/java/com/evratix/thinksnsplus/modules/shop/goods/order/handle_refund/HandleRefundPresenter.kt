/*
 * Presenter that carries out the shopkeeper's answer to a refund request on an order. Both public
 * actions take the refund id from the order and pass the repository's request to one private
 * helper. That helper subscribes, registers the subscription with addSubscrebe and shows the
 * shared success message on success. Failures are left to ErrorTipSubscriber, so the view hears
 * nothing else from here.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import rx.Observable
import javax.inject.Inject

@FragmentScoped
class HandleRefundPresenter @Inject constructor(rootView: HandleRefundContract.View)
    : AppBasePresenter<HandleRefundContract.View>(rootView), HandleRefundContract.Presenter {

    @Inject
    lateinit var mShopRepository: ShopRepository

    override fun approveRefund(goodsOrderBean: GoodsOrderBean) = handle(mShopRepository.approveRefund(goodsOrderBean.refund.id))

    override fun interceptRefund(goodsOrderBean: GoodsOrderBean) = handle(mShopRepository.interceptShippedRefund(goodsOrderBean.refund.id))

    private fun handle(request: Observable<Any>) {
        addSubscrebe(request.subscribe(object : ErrorTipSubscriber<Any>() {
            override fun onSuccess(data: Any?) {
                mRootView.showSnackSuccessMessage(mContext.getString(R.string.handle_success))
            }
        }))
    }
}
