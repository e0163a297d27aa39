/*
 * Dagger component that injects ActivitiesActivity, using AppComponent for shared dependencies and
 * the presenter module for the container view.
 */
package com.evratix.thinksnsplus.modules.activities.container

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [ActivitiesContainerPresenterModule::class])
interface ActivitiesContainerComponent : InjectComponent<ActivitiesActivity>
