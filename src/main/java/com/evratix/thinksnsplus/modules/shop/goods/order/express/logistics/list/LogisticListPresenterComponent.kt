/*
 * Dagger component for the express list screen, built on AppComponent plus
 * LogisticListPresenterModule, which injects LogisticListFragment.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics.list

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(LogisticListPresenterModule::class))
interface LogisticListPresenterComponent : InjectComponent<LogisticListFragment>
