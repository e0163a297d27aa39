/*
 * Provides Dagger with the ApplyRefundContract view given at construction, under a fixed JVM
 * method name.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund

import dagger.Module
import dagger.Provides

@Module
class ApplyRefundModule(private val mView: ApplyRefundContract.View) {

    @Provides
    @JvmName("provideContractView\$app_release")
    fun provideContractView(): ApplyRefundContract.View = mView
}
