/*
 * Provides Dagger with the OrderDetailContract view given at construction, under a fixed JVM
 * method name.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail

import dagger.Module
import dagger.Provides

@Module
class OrderDetailPresenterModule(private val mView: OrderDetailContract.View) {

    @Provides
    @JvmName("provideContractView\$app_release")
    fun provideContractView(): OrderDetailContract.View = mView
}
