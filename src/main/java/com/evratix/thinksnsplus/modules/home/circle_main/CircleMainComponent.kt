/*
 * Fragment-scoped Dagger component that combines AppComponent bindings with
 * CircleMainPresenterModule's View to inject a CircleMainFragment.
 */
package com.evratix.thinksnsplus.modules.home.circle_main

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent

import dagger.Component

@FragmentScoped
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(CircleMainPresenterModule::class))
interface CircleMainComponent : InjectComponent<CircleMainFragment>
