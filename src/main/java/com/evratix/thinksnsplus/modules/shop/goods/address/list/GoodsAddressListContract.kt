/*
 * Declares the view and presenter pair for a list of goods addresses, built on the shared list
 * view and presenter types.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.list

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean

/**
 * 交易地址列表
 */
interface GoodsAddressListContract {
    interface View : ITSListView<GoodsAddressBean, Presenter>

    interface Presenter : ITSListPresenter<GoodsAddressBean>
}
