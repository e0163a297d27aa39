/*
 * Sends the refund-cancellation request and reports the outcome to the view as a snack message.
 * The subscription is registered through addSubscrebe. On success it shows the handle_success
 * text, which the fragment matches when that snack times out to close the screen. Exceptions go
 * through showErrorTip, and server failures go through the base handling and then an error snack.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.look_refund

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository

import javax.inject.Inject

import com.evratix.thinksnsplus.R

@FragmentScoped
class LookRefundPresenter @Inject constructor(rootView: LookRefundContract.View) :
        AppBasePresenter<LookRefundContract.View>(rootView), LookRefundContract.Presenter{

    @Inject
    lateinit var shopRepository: ShopRepository
    /**
     * The order's refund must be present, because its id is read directly to build the request.
     */
    override fun cancleRefundApply(mGoodsOrderBean: GoodsOrderBean) {
        addSubscrebe(
                shopRepository.cancelRefundApply(mGoodsOrderBean.refund.id)
                        .subscribe(object : BaseSubscribeForV2<Any>() {
                            override fun onSuccess(data: Any?) {
                                mRootView.showSnackSuccessMessage(mContext.getString(R.string.handle_success))
                            }

                            override fun onException(throwable: Throwable?) {
                                showErrorTip(throwable)
                            }

                            override fun onFailure(message: String?, code: Int) {
                                super.onFailure(message, code)
                                mRootView.showSnackErrorMessage(message)
                            }
                        })
        )
    }
}
