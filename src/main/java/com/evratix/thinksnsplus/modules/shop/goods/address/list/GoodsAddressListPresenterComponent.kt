/*
 * Fragment-scoped Dagger component on the app component that injects the address list fragment,
 * using the module that supplies its view.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.list

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [GoodsAddressListPresenterModule::class])
interface GoodsAddressListPresenterComponent {
    fun inject(fragment: GoodsAddressListFragment)
}
