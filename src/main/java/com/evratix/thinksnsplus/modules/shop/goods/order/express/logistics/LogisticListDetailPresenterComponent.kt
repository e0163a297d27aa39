/*
 * Dagger component for the logistics detail screen, built on AppComponent plus
 * LogisticListDetailPresenterModule, which injects a LogisticListDetailFragment.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(LogisticListDetailPresenterModule::class))
interface LogisticListDetailPresenterComponent : InjectComponent<LogisticListDetailFragment>
