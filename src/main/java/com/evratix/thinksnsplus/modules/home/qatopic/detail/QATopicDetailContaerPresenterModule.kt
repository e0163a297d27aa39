/*
 * Dagger module that supplies the view given to its constructor as
 * QATopicDetailContanerContract.View.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.detail

import dagger.Module
import dagger.Provides

@Module
class QATopicDetailContaerPresenterModule(private val view: QATopicDetailContanerContract.View) {
    @Provides
    fun provideContractView(): QATopicDetailContanerContract.View = view
}
