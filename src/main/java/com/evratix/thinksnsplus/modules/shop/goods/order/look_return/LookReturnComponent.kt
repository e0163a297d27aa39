/*
 * Fragment-scoped Dagger component that takes shared bindings from AppComponent and screen
 * bindings from LookReturnModule, then injects them into LookReturnActivity.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.look_return

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [LookReturnModule::class])
interface LookReturnComponent : InjectComponent<LookReturnActivity> {

}
