/*
 * Dagger component that injects EditGoodsDetailActivity, using AppComponent's bindings plus the
 * view from EditGoodsDetailPresenterModule, with @FragmentScoped objects kept per component.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [EditGoodsDetailPresenterModule::class])
interface EditGoodsDetailPresenterComponent : InjectComponent<EditGoodsDetailActivity>
