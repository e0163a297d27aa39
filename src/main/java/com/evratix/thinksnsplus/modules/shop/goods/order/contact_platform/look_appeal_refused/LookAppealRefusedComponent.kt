/*
 * Dagger component for the refused-appeal screen. It draws shared bindings from AppComponent and
 * the view from LookAppealRefusedModule.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform.look_appeal_refused

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent

import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [(LookAppealRefusedModule::class)])
interface LookAppealRefusedComponent: InjectComponent<LookAppealRefusedActivity>
