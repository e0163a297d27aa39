/*
 * Fragment-scoped Dagger component that injects GoodsListFragment, using AppComponent's bindings
 * and the view from GoodsListPresenterModule.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [GoodsListPresenterModule::class])
interface GoodsListPresenterComponent : InjectComponent<GoodsListFragment>
