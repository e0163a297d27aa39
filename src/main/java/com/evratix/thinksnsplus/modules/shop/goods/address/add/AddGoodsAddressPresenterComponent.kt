package com.evratix.thinksnsplus.modules.shop.goods.address.add

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

/**
 * Fragment-scoped Dagger component that fills AddGoodsAddressActivity's members, using
 * AppComponent bindings and the view from AddGoodsAddressPresenterModule.
 */
@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [AddGoodsAddressPresenterModule::class])
interface AddGoodsAddressPresenterComponent {
    fun inject(activity: AddGoodsAddressActivity)
}
