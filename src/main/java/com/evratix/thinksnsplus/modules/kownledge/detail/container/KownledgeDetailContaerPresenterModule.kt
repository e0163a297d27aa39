/*
 * Supplies the course detail screen's view, given at construction, to the injection graph under a
 * fixed JVM method name.
 */
package com.evratix.thinksnsplus.modules.kownledge.detail.container

import dagger.Module
import dagger.Provides

@Module
class KownledgeDetailContaerPresenterModule(private val mView: KownledgeDetailContanerContract.View) {

    @Provides
    @JvmName("provideContractView\$app_release")
    fun provideContractView(): KownledgeDetailContanerContract.View = mView
}
