/*
 * Presenter for the step where the shopkeeper accepts a return and names the address the goods go
 * back to. getDefaultAddress loads the user's stored goods addresses so the view can prefill the
 * form. submitAddress then turns the chosen address into a request and approves the return for the
 * order's refund. Results go only to the view, and failures of submitAddress are left to
 * ErrorTipSubscriber.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.input_address

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.beans.shop.request.GoodsReturnAddressRequestBean
import com.evratix.thinksnsplus.data.beans.shop.request.GoodsReturnRequestBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import javax.inject.Inject

/**
 * 同意退货并填写退货地址: the form starts from the shopkeeper's addresses.
 */
@FragmentScoped
class RefundInputAddressPresenter @Inject constructor(rootView: RefundInputAddressContract.View)
    : AppBasePresenter<RefundInputAddressContract.View>(rootView), RefundInputAddressContract.Presenter {

    @Inject
    lateinit var mShopRepository: ShopRepository

    override fun getDefaultAddress() {
        addSubscrebe(userInfoRepository.getGoodsAddress().subscribe(object : BaseSubscribeForV2<List<GoodsAddressBean>>() {
            override fun onSuccess(data: List<GoodsAddressBean>) {
                // An empty address list leaves the form as it is rather than clearing it.
                if (data.isNotEmpty()) {
                    mRootView.updateDefaultAddress(data)
                }
            }
        }))
    }

    override fun submitAddress(goodsOrderBean: GoodsOrderBean, mGoodsAddressBean: GoodsAddressBean) {
        // The request bean takes the seven fields by position in this order, so reordering them
        // would swap values such as city and province.
        val address = with(mGoodsAddressBean) { GoodsReturnAddressRequestBean(city, county, detail, name, phone, postcode, province) }
        // Only the address is filled; the request's other field is sent as null.
        addSubscrebe(mShopRepository.approveReturn(goodsOrderBean.refund.id, GoodsReturnRequestBean(null, address))
                .subscribe(object : ErrorTipSubscriber<Any>() {
                    override fun onSuccess(data: Any?) {
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.handle_success))
                    }
                }))
    }
}
