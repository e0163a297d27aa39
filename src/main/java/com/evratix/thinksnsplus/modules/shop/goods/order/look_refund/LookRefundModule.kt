/*
 * Supplies the view given at construction so Dagger can inject it into the presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.look_refund

import dagger.Module
import dagger.Provides

@Module
class LookRefundModule(private val view: LookRefundContract.View) {
    @Provides
    fun provideView(): LookRefundContract.View = view
}
