/*
 * Fragment-scoped Dagger component that injects MessageReviewActivity, with the review view from
 * MessageReviewPresenterModule and app-wide objects from AppComponent.
 */
package com.evratix.thinksnsplus.modules.home.message.messagereview

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent

import dagger.Component

@FragmentScoped
@Component(modules = [MessageReviewPresenterModule::class], dependencies = [AppComponent::class])
interface MessageReviewComponent : InjectComponent<MessageReviewActivity>
