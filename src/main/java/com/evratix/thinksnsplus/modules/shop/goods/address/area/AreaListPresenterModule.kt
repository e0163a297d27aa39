/*
 * Provides the view given at construction as AreaListContract.View.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.area

import dagger.Module
import dagger.Provides

@Module
class AreaListPresenterModule(private val view: AreaListContract.View) {

    @Provides
    fun view(): AreaListContract.View = view
}
