/*
 * Dagger module providing the view it was built with as GoodsBrandListContract.View; @JvmName
 * fixes the provider's JVM name.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.brand_list

import dagger.Module
import dagger.Provides

@Module
class GoodsBrandListPresenterModule(private val mView: GoodsBrandListContract.View) {

    @Provides
    @JvmName("provideContractView\$app_release")
    fun provideContractView(): GoodsBrandListContract.View = mView
}
