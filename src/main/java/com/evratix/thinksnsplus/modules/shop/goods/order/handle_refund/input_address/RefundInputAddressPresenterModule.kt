/*
 * Dagger module providing the view it was built with as RefundInputAddressContract.View.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.input_address

import dagger.Module
import dagger.Provides

@Module
class RefundInputAddressPresenterModule(private val view: RefundInputAddressContract.View) {

    @Provides
    fun getView(): RefundInputAddressContract.View = view
}
