/*
 * Hands the question list fragment to Dagger as the contract view that QAListPresenter needs.
 */
package com.evratix.thinksnsplus.modules.qa.list

import dagger.Module
import dagger.Provides

@Module
class QAListPresenterModule(private val view: QAListContract.View) {
    @Provides
    fun provideListView(): QAListContract.View = view
}
