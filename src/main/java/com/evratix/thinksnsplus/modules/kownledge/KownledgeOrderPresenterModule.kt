/*
 * Dagger module that supplies the view given at construction as KownledgeOrderContract.View;
 * @JvmName keeps the provider's JVM method name fixed.
 */
package com.evratix.thinksnsplus.modules.kownledge

import com.evratix.thinksnsplus.modules.kownledge.order.KownledgeOrderContract
import dagger.Module
import dagger.Provides

@Module
class KownledgeOrderPresenterModule(private val mView: KownledgeOrderContract.View) {

    @Provides
    @JvmName("provideContractView\$app_release")
    fun provideContractView(): KownledgeOrderContract.View = mView
}
