/*
 * Dagger module that hands the address list view given at construction to whatever asks for it.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.list

import dagger.Module
import dagger.Provides

@Module
class GoodsAddressListPresenterModule(private val mView: GoodsAddressListContract.View) {

    @Provides
    fun view(): GoodsAddressListContract.View = mView
}
