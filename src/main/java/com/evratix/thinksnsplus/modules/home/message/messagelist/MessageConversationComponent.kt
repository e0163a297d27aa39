/*
 * Fragment-scoped Dagger component for the message tab. DaggerMessageConversationComponent
 * implements its inject for MessageConversationFragment, with the view from the module and
 * app-wide objects from AppComponent.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelist

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent

import dagger.Component

@FragmentScoped
@Component(modules = [MessageConversationPresenterModule::class], dependencies = [AppComponent::class])
interface MessageConversationComponent : InjectComponent<MessageConversationFragment>
