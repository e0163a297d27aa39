/*
 * Hands Dagger the GoodsOrderContract view passed in at construction; @JvmName fixes the provider
 * method's JVM name.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order

import dagger.Module
import dagger.Provides

@Module
class GoodsOrderPresenterModule(private val mView: GoodsOrderContract.View) {

    @Provides
    @JvmName("provideContractView\$app_release")
    fun provideContractView(): GoodsOrderContract.View = mView
}
