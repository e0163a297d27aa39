/*
 * Hands the received-answers fragment to Dagger as the contract view that the presenter's
 * constructor takes.
 */
package com.evratix.thinksnsplus.modules.qa.answer.recieve

import dagger.Module
import dagger.Provides

@Module
class QARecieveAnswerListPresenterModule(private val view: QARecieveAnswerListContract.View) {
    @Provides
    fun provideListView(): QARecieveAnswerListContract.View = view
}
