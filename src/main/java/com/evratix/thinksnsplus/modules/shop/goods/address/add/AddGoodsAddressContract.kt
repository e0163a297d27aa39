/*
 * The view collects an address and the presenter saves or deletes it. Each success is reported
 * back to the view with either the saved bean or the deleted id.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.add

import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean

/**
 * 添加或编辑交易地址
 */
interface AddGoodsAddressContract {
    interface View : IBaseView<Presenter> {
        /** 保存成功，带回保存后的地址 */
        fun saveSuccess(address: GoodsAddressBean)

        /** 删除成功，带回删除的地址 id */
        fun deleteSuccess(id: Int)
    }

    interface Presenter : IBasePresenter {
        fun saveAddress(address: GoodsAddressBean)

        fun deleteAddress(id: Int)
    }
}
