/*
 * Injects KownledgeOrderActivity rather than its fragment, taking app-wide objects from
 * AppComponent and the view from KownledgeOrderPresenterModule.
 */
package com.evratix.thinksnsplus.modules.kownledge.order

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.modules.kownledge.KownledgeOrderPresenterModule
import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [KownledgeOrderPresenterModule::class])
interface KownledgeOrderComponent {
    fun inject(activity: KownledgeOrderActivity)
}
