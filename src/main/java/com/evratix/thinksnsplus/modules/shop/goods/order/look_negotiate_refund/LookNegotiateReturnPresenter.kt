/*
 * Loads an order together with its refund negotiations and sends agreement to a negotiated return,
 * reporting back to the view. Each request is registered through addSubscrebe. It answers with
 * snack messages or, for a loaded order, an order update.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.look_negotiate_refund

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.beans.shop.NegotiateRefundBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import javax.inject.Inject

@FragmentScoped
class LookNegotiateReturnPresenter @Inject constructor(rootView: LookNegotiateReturnContract.View) : AppBasePresenter<LookNegotiateReturnContract.View>(rootView), LookNegotiateReturnContract.Presenter {
    @Inject
    lateinit var mShopRepository: ShopRepository

    override fun agreeRefund(mGoodsOrderBean: GoodsOrderBean) {
        // Only the first entry of refund.negotiates is agreed to. refund must be non-null and
        // negotiates non-empty, otherwise this throws before any request is made.
        addSubscrebe(mShopRepository.agreeNegotiatedReturn((mGoodsOrderBean.refund!!.negotiates[0] as NegotiateRefundBean).id.toLong())
                .subscribe(object : BaseSubscribeForV2<Any?>() {
                    override fun onSuccess(data: Any?) {

                        // The order is not reloaded here, so the view keeps showing the state it
                        // had before agreeing.
                        mRootView!!.showSnackSuccessMessage(mContext.getString(R.string.handle_success))
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView!!.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable?) {
                        showErrorTip(throwable)
                    }
                }))
    }

    override fun getOrderInfo(id: Long) {


        // The comma-separated string lists the related data asked for with the order, including
        // refund.negotiates, which agreeRefund reads.
        addSubscrebe(mShopRepository.getGoddsOrderById(id, "user,shopkeeper,expresses.company,refund.expresses.company,refund.negotiates,apply,appeal")
                .subscribe(object : BaseSubscribeForV2<GoodsOrderBean?>() {
                    override fun onSuccess(data: GoodsOrderBean?) {
                        // A null order is ignored and the view is left unchanged.
                        if (data == null) {
                            return
                        }

                        // Each sub-order gets the parent's user and shopkeeper before the view
                        // sees the order.
                        for (bean in data.sub_orders) {
                            bean.user = data.user
                            bean.shopkeeper = data.shopkeeper
                        }
                        mRootView!!.updateOrderInfo(data)

                    }



                    override fun onFailure(message: String?, code: Int) {
                        mRootView!!.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable?) {
                        showErrorTip(throwable)
                    }
                }))
    }
}
