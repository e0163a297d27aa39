/*
 * Dagger module that binds the view passed in as the shopping cart contract's view.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart

import dagger.Module
import dagger.Provides

@Module
class ShoppingCartModule(private val mView: ShoppingCartContract.View) {

    @Provides
    fun provideContractView(): ShoppingCartContract.View = mView
}
