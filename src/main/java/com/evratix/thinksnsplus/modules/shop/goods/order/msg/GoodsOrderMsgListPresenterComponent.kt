/*
 * Dagger component that injects GoodsOrderMsgListFragment, combining AppComponent's bindings with
 * the view from GoodsOrderMsgListPresenterModule, under FragmentScoped.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [GoodsOrderMsgListPresenterModule::class])
interface GoodsOrderMsgListPresenterComponent {
    fun inject(fragment: GoodsOrderMsgListFragment)
}
