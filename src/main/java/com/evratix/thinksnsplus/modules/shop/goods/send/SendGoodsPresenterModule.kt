/*
 * Dagger module providing its view as SendGoodsContract.View; @JvmName fixes the provider's JVM
 * method name.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import dagger.Module
import dagger.Provides

@Module
class SendGoodsPresenterModule(private val mView: SendGoodsContract.View) {

    @Provides
    @JvmName("provideContractView\$app_release")
    fun provideContractView(): SendGoodsContract.View = mView
}
