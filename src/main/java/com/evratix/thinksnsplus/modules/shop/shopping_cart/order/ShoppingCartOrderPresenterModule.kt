/*
 * Dagger module that gives the checkout screen's view to the component as
 * ShoppingCartOrderContract.View.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart.order

import dagger.Module
import dagger.Provides

@Module
class ShoppingCartOrderPresenterModule(private val mView: ShoppingCartOrderContract.View) {

    @Provides
    @JvmName("provideContractView\$app_release")
    fun provideContractView(): ShoppingCartOrderContract.View = mView
}
