/*
 * This Dagger component, scoped to one fragment, injects LotteryGoodsDetailFragment using
 * AppComponent's bindings and LotteryGoodsDetailPresenterModule.
 */
package com.evratix.thinksnsplus.modules.shop.lottery

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [LotteryGoodsDetailPresenterModule::class])
interface LotteryGoodsDetailComponent : InjectComponent<LotteryGoodsDetailFragment>
