/*
 * Dagger component for the detail screen that injects the detail activity in fragment scope. It
 * combines AppComponent dependencies with the presenter module's view.
 */
package com.evratix.thinksnsplus.modules.activities.detail

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [ActivitiesDetailPresenterModule::class])
interface ActivitiesDetailComponent : InjectComponent<ActivitiesDetailActivity>
