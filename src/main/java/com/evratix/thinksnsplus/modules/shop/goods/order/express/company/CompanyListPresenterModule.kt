/*
 * Provides Dagger with the CompanyListContract view given at construction, under a fixed JVM
 * method name.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.company

import dagger.Module
import dagger.Provides

@Module
class CompanyListPresenterModule(private val view: CompanyListContract.View) {

    @Provides
    @JvmName("provideContractView\$app_release")
    fun provideContractView(): CompanyListContract.View = view
}
