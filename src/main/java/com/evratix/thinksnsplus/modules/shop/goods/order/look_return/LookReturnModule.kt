/*
 * Dagger module that hands out the view given at construction whenever LookReturnContract.View is
 * injected.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.look_return

import dagger.Module
import dagger.Provides

@Module
class LookReturnModule(private val mView: LookReturnContract.View) {

    @Provides
    fun provideView(): LookReturnContract.View {
        return mView
    }

}
