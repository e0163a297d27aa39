/*
 * Fragment-scoped Dagger component that injects ApplyNegotiateActivity from AppComponent and
 * ApplyNegotiateModule; the activity builds it in componentInject.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund.negotiate

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent

import dagger.Component

@FragmentScoped
@Component(dependencies = [(AppComponent::class)], modules = [(ApplyNegotiateModule::class)])
interface ApplyNegotiateComponent : InjectComponent<ApplyNegotiateActivity>
