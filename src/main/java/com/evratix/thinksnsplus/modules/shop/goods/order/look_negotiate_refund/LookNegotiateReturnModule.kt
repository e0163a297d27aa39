/*
 * Dagger module that supplies the view it was built with, so the presenter can receive it.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.look_negotiate_refund

import dagger.Module
import dagger.Provides

@Module
class LookNegotiateReturnModule(private val mView: LookNegotiateReturnContract.View) {
    @Provides
    fun provideView():LookNegotiateReturnContract.View{
        return  mView
    }
}
