/*
 * Hands the Dagger graph the contract view given to the constructor, which the presenter then
 * receives.
 */
package com.evratix.thinksnsplus.modules.kownledge.list

import dagger.Module
import dagger.Provides

@Module
class KownledgeListPresenterModule(private val mView: KownledgeListContract.View) {

    @Provides
    @JvmName("provideContractView\$app_release")
    fun provideContractView(): KownledgeListContract.View = mView
}
