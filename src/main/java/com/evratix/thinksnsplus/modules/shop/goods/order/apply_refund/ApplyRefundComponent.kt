/*
 * Fragment-scoped Dagger component that combines AppComponent's bindings with ApplyRefundModule to
 * inject ApplyRefundActivity.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent

import dagger.Component

@FragmentScoped
@Component(dependencies = [(AppComponent::class)], modules = [(ApplyRefundModule::class)])
interface ApplyRefundComponent : InjectComponent<ApplyRefundActivity> {
}
