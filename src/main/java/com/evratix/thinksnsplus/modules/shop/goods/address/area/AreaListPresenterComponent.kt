/*
 * Fragment-scoped Dagger component that injects AreaListFragment with AppComponent bindings and
 * the view from AreaListPresenterModule. Its scope matches the presenter's.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.area

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent

import dagger.Component

@FragmentScoped
@Component(dependencies = [(AppComponent::class)], modules = [(AreaListPresenterModule::class)])
interface AreaListPresenterComponent : InjectComponent<AreaListFragment>
