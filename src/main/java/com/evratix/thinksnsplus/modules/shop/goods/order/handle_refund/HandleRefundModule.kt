/*
 * Dagger module that hands the refund-handling view to the graph as HandleRefundContract.View.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund

import dagger.Module
import dagger.Provides

@Module
class HandleRefundModule(private val view: HandleRefundContract.View) {

    @Provides
    fun getView(): HandleRefundContract.View = view
}
