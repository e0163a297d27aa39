/*
 * Dagger module that supplies the given ApplyNegotiateContract.View to whatever in the graph
 * injects it.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund.negotiate

import dagger.Module
import dagger.Provides

@Module
class ApplyNegotiateModule(private val view: ApplyNegotiateContract.View) {

    @Provides
    fun provideView(): ApplyNegotiateContract.View {
        return view
    }
}
