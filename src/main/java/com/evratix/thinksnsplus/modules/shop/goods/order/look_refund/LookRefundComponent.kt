/*
 * Dagger component that injects the refund-detail activity, taking app-wide bindings from
 * AppComponent and the view from LookRefundModule.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.look_refund

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent

import dagger.Component

@FragmentScoped
@Component(dependencies = [(AppComponent::class)], modules = [(LookRefundModule::class)])
interface LookRefundComponent: InjectComponent<LookRefundActivity>
