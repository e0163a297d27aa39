/*
 * Supplies the course form's view, given at construction, to the injection graph.
 */
package com.evratix.thinksnsplus.modules.kownledge.create

import dagger.Module
import dagger.Provides

@Module
class CreateKownledgePresenterModule(private val mView: CreateKownledgeContract.View) {

    @Provides
    fun provideCreateTopicCtractView(): CreateKownledgeContract.View = mView
}
