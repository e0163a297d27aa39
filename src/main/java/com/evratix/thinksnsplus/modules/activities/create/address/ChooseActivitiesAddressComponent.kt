/*
 * Dagger component that injects the address activity in fragment scope. It takes shared
 * dependencies from AppComponent and the view from the presenter module.
 */
package com.evratix.thinksnsplus.modules.activities.create.address

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [ChooseActivitiesAddressPresenterModule::class])
interface ChooseActivitiesAddressComponent : InjectComponent<ChooseActivitiesAddressActivity>
