/*
 * Sends the address to userInfoRepository to be saved or deleted and reports the outcome to the
 * view. A save passes the bean the repository returns, not the one it was given, to saveSuccess. A
 * delete reports the id it was asked to delete. onFailure, and a save exception, only show a
 * snack, so the form stays open.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.add

import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import javax.inject.Inject

class AddGoodsAddressPresenter @Inject constructor(view: AddGoodsAddressContract.View)
    : AppBasePresenter<AddGoodsAddressContract.View>(view), AddGoodsAddressContract.Presenter {

    override fun saveAddress(address: GoodsAddressBean) {
        addSubscrebe(userInfoRepository.saveGoodsAddress(address)
                .subscribe(object : BaseSubscribeForV2<GoodsAddressBean>() {
                    override fun onSuccess(data: GoodsAddressBean) {
                        mRootView.saveSuccess(data)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable?) {
                        // throwable may be null, in which case a null message is passed on.
                        mRootView.showSnackErrorMessage(throwable?.message)
                    }
                }))
    }

    override fun deleteAddress(id: Int) {
        addSubscrebe(userInfoRepository.deleteGoodsAddress(id)
                .subscribe(object : BaseSubscribeForV2<Any>() {
                    override fun onSuccess(data: Any?) {
                        mRootView.deleteSuccess(id)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        mRootView.showSnackErrorMessage(message)
                    }
                }))
    }
}
