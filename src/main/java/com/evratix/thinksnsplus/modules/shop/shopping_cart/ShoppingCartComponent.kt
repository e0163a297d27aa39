/*
 * Dagger component that fills ShoppingCartFragment's injected members, combining AppComponent's
 * bindings with the view held by ShoppingCartModule.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [ShoppingCartModule::class])
interface ShoppingCartComponent {
    fun inject(fragment: ShoppingCartFragment)
}
