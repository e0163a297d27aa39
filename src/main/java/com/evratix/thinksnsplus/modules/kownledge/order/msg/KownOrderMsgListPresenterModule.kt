/*
 * Gives the Dagger graph the order-list view passed to the constructor, for the presenter to
 * receive.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.msg

import dagger.Module
import dagger.Provides

@Module
class KownOrderMsgListPresenterModule(private val mView: KownOrderMsgListContract.View) {

    @Provides
    @JvmName("provideContractView\$app_release")
    fun provideContractView(): KownOrderMsgListContract.View = mView
}
