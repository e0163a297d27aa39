/*
 * Injects KownledgeListFragment, taking app-wide objects from AppComponent and the contract view
 * from KownledgeListPresenterModule.
 */
package com.evratix.thinksnsplus.modules.kownledge.list

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [KownledgeListPresenterModule::class])
interface KownledgeListPresenterComponent {
    fun inject(fragment: KownledgeListFragment)
}
