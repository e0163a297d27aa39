/*
 * Dagger module that supplies the LotteryGoodsDetailContract.View given to its constructor, so
 * injection reuses that instance.
 */
package com.evratix.thinksnsplus.modules.shop.lottery

import dagger.Module
import dagger.Provides

@Module
class LotteryGoodsDetailPresenterModule(private val view: LotteryGoodsDetailContract.View) {
    @Provides
    fun provideView(): LotteryGoodsDetailContract.View {
        return view
    }
}
