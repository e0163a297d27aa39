/*
 * Gives Dagger the GoodsListContract view passed in at construction, so injected classes can
 * receive it.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list

import dagger.Module
import dagger.Provides

@Module
class GoodsListPresenterModule(private val mView: GoodsListContract.View) {

    @Provides
    fun provideContractView(): GoodsListContract.View = mView
}
