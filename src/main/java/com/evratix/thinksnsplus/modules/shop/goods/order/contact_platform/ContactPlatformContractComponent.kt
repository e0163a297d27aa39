package com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

/**
 * A fragment-scoped Dagger component that takes app-wide bindings from AppComponent, adds
 * ContactPlatformContractModule, and injects ContactPlatformActivity.
 */
@FragmentScoped
@Component(
    dependencies = [AppComponent::class],
    modules = [(ContactPlatformContractModule::class)]
)
interface ContactPlatformContractComponent : InjectComponent<ContactPlatformActivity>
