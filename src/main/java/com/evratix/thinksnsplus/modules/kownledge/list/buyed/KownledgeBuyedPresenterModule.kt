/*
 * Gives the Dagger graph the bought-courses view passed in, which KownledgeBuyedPresenter's
 * constructor receives.
 */
package com.evratix.thinksnsplus.modules.kownledge.list.buyed

import dagger.Module
import dagger.Provides

@Module
class KownledgeBuyedPresenterModule(private val mView: KownledgeBuyedContract.View) {

    @Provides
    @JvmName("provideContractView\$app_release")
    fun provideContractView(): KownledgeBuyedContract.View = mView
}
