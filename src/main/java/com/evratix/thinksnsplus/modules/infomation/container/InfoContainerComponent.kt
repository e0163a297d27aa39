/*
 * Declares a fragment-scoped Dagger component that builds from AppComponent plus
 * InfoContainerPresenterModule and injects InfoContainerFragment.
 */
package com.evratix.thinksnsplus.modules.infomation.container

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(InfoContainerPresenterModule::class))
interface InfoContainerComponent : InjectComponent<InfoContainerFragment>
