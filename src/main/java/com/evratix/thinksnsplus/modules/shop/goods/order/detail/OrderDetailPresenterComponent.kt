/*
 * Fragment-scoped Dagger component that injects OrderDetailActivity using AppComponent and
 * OrderDetailPresenterModule.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [OrderDetailPresenterModule::class])
interface OrderDetailPresenterComponent {
    fun inject(activity: OrderDetailActivity)
}
