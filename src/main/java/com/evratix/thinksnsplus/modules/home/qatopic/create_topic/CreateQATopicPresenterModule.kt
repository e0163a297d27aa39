/*
 * Dagger module that exposes the view passed to its constructor as CreateQATopicContract.View.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.create_topic

import dagger.Module
import dagger.Provides

@Module
class CreateQATopicPresenterModule(private val view: CreateQATopicContract.View) {
    @Provides
    fun providesCreateTopicContractView(): CreateQATopicContract.View = view
}
