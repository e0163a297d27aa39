/*
 * Dagger module that hands the goods detail container view, given at construction, to the
 * presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail.container

import dagger.Module
import dagger.Provides

@Module
class GoodsDetailContaerPresenterModule(private val mView: GoodsDetailContanerContract.View) {

    @Provides
    @JvmName("provideContractView\$app_release")
    fun provideContractView(): GoodsDetailContanerContract.View = mView
}
