/*
 * Fragment-scoped Dagger component that depends on AppComponent, gets the view from
 * CreateQATopicPresenterModule and injects CreateQATopicActivity.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.create_topic

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [CreateQATopicPresenterModule::class])
interface CreateQATopicComponent : InjectComponent<CreateQATopicActivity>
