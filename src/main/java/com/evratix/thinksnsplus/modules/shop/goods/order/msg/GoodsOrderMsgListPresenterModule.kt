/*
 * Dagger module providing the view it was built with as GoodsOrderMsgListContract.View.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg

import dagger.Module
import dagger.Provides

@Module
class GoodsOrderMsgListPresenterModule(private val mView: GoodsOrderMsgListContract.View) {

    @Provides
    fun provideContractView(): GoodsOrderMsgListContract.View = mView
}
