/*
 * Sends one of three refund actions for a goods order to the shop repository and shows the result
 * on the view. Each action reads the id from the order's refund and calls a repository method. It
 * subscribes to that call with a BaseSubscribeForV2 callback and hands the subscription to
 * addSubscrebe. Success shows the handle_success text, an exception goes to showErrorTip, and a
 * failure runs the base handling and then shows the server message. The actions share only the
 * injected repository and view, and need no set order.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.look_return

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import javax.inject.Inject

/**
 * The fragment scope gives one instance per component of that scope, and each instance is bound to
 * the view passed into the constructor.
 */
@FragmentScoped
class LookReturnPresenter @Inject constructor(rootView: LookReturnContract.View) : AppBasePresenter<LookReturnContract.View>(rootView), LookReturnContract.Presenter {

    /**
     * Injected into the field after construction; because it is lateinit, calling any action
     * before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mShopRepository: ShopRepository

    /**
     * Asks the repository to cancel the refund request using the order's refund id.
     */
    override fun cancleReturnApply(mGoodsOrderBean: GoodsOrderBean) {
        addSubscrebe(
                mShopRepository.cancelRefundApply(mGoodsOrderBean.refund.id)
                        .subscribe(object : BaseSubscribeForV2<Any>() {
                            override fun onSuccess(data: Any?) {
                                mRootView.showSnackSuccessMessage(
                                        mContext.getString(R.string.handle_success))
                            }

                            override fun onException(throwable: Throwable?) {
                                showErrorTip(throwable)
                            }

                            // The base failure handling runs first, then the message is shown as a
                            // snack error even when it is null.
                            override fun onFailure(message: String?, code: Int) {
                                super.onFailure(message, code)
                                mRootView.showSnackErrorMessage(message)
                            }
                        })
        )
    }

    /**
     * Passes the refund id to confirmReceiptAndOpenNegotiate; only the repository call differs
     * from the cancel action.
     */
    override fun openNegotiateRefund(mGoodsOrderBean: GoodsOrderBean) {
        addSubscrebe(
           mShopRepository.confirmReceiptAndOpenNegotiate(mGoodsOrderBean.refund.id)
                   .subscribe(object : BaseSubscribeForV2<Any>(){
                       override fun onSuccess(data: Any?) {
                           mRootView.showSnackSuccessMessage(
                                   mContext.getString(R.string.handle_success))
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

    /**
     * Passes the refund id to confirmReceiptAndReturn, and handles the outcome exactly as the
     * other two actions do.
     */
    override fun sureRecievedAndRefund(mGoodsOrderBean: GoodsOrderBean) {
        addSubscrebe(
                mShopRepository.confirmReceiptAndReturn(mGoodsOrderBean.refund.id)
                        .subscribe(object : BaseSubscribeForV2<Any>(){
                            override fun onSuccess(data: Any?) {
                                mRootView.showSnackSuccessMessage(
                                        mContext.getString(R.string.handle_success))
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
