/*
 * Dagger component, scoped to a fragment, that combines AppComponent's bindings with
 * SendDynamicNewuiPresenterModule to inject SendDynamicNewuiAct.
 */
package com.evratix.thinksnsplus.modules.dynamic.send.newui

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(SendDynamicNewuiPresenterModule::class))
interface SendDynamicNewuiComponent : InjectComponent<SendDynamicNewuiAct>
