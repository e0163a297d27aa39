/*
 * Hands the detail container fragment to Dagger as the contract view that the presenter needs.
 */
package com.evratix.thinksnsplus.modules.qa.detail

import dagger.Module
import dagger.Provides

@Module
class QADetailContaerPresenterModule(private val view: QADetailContanerContract.View) {
    @Provides
    fun provideContractView(): QADetailContanerContract.View = view
}
