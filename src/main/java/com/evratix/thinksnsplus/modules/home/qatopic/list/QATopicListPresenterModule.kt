/*
 * Dagger module that exposes the view passed to its constructor as QATopicListContract.View.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.list

import dagger.Module
import dagger.Provides

@Module
class QATopicListPresenterModule(private val view: QATopicListContract.View) {
    @Provides
    fun provideContractView(): QATopicListContract.View = view
}
