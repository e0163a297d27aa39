/*
 * Dagger module handing the message tab's view to the presenter's injected constructor.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelist

import dagger.Module
import dagger.Provides

@Module
class MessageConversationPresenterModule(private val view: MessageConversationContract.View) {

    @Provides
    fun provideView(): MessageConversationContract.View = view
}
