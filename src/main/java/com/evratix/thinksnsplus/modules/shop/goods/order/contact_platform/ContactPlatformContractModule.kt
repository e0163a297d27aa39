/*
 * Hands Dagger the view given to its constructor as the ContactPlatformContract.View binding.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform

import dagger.Module
import dagger.Provides

@Module
class ContactPlatformContractModule(private val mView: ContactPlatformContract.View) {

    @Provides
    fun provideView(): ContactPlatformContract.View {
        return mView
    }
}
