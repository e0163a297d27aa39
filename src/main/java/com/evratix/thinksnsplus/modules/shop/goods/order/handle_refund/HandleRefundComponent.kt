/*
 * Fragment-scoped Dagger component that injects HandleRefundActivity, using AppComponent and the
 * view from HandleRefundModule.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent

import dagger.Component

@FragmentScoped
@Component(dependencies = [(AppComponent::class)], modules = [(HandleRefundModule::class)])
interface HandleRefundComponent : InjectComponent<HandleRefundActivity>
