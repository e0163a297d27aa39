/*
 * Dagger component that injects the activity. It takes app-wide dependencies from AppComponent and
 * the view from LookNegotiateReturnModule, and is scoped per fragment.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.look_negotiate_refund

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [LookNegotiateReturnModule::class])
interface LookNegotiateReturnComponent : InjectComponent<LookNegotiateReturnActivity>
