/*
 * Dagger component that injects ShoppingCartOrderActivity, using AppComponent's bindings plus the
 * view supplied by ShoppingCartOrderPresenterModule.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart.order

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [ShoppingCartOrderPresenterModule::class])
interface ShoppingCartOrderComponent {
    fun inject(activity: ShoppingCartOrderActivity)
}
