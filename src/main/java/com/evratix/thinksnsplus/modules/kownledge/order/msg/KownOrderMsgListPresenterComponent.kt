/*
 * Injects KownOrderMsgListFragment, taking app-wide objects from AppComponent and the contract
 * view from KownOrderMsgListPresenterModule.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.msg

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [KownOrderMsgListPresenterModule::class])
interface KownOrderMsgListPresenterComponent {
    fun inject(fragment: KownOrderMsgListFragment)
}
