/*
 * Fragment-scoped Dagger component that injects GoodsOrderActivity, combining AppComponent's
 * bindings with the view from GoodsOrderPresenterModule.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [GoodsOrderPresenterModule::class])
interface GoodsOrderComponent {
    fun inject(activity: GoodsOrderActivity)
}
