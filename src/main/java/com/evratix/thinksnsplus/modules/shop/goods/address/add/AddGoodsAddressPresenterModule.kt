/*
 * Provides the view it was constructed with as AddGoodsAddressContract.View for the presenter's
 * constructor.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.add

import dagger.Module
import dagger.Provides

@Module
class AddGoodsAddressPresenterModule(private val mView: AddGoodsAddressContract.View) {

    @Provides
    fun provideView(): AddGoodsAddressContract.View = mView
}
