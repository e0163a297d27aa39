/*
 * Dagger module giving the presenter the view it was constructed with.
 */
package com.evratix.thinksnsplus.modules.home.message.messagereview

import dagger.Module
import dagger.Provides

@Module
class MessageReviewPresenterModule(private val view: MessageReviewContract.View) {

    @Provides
    fun provideMessageLikeContractView(): MessageReviewContract.View = view
}
