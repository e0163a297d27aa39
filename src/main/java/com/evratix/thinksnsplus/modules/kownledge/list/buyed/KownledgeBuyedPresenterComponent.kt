/*
 * Injects KownledgeBuyedFragment, taking app-wide objects from AppComponent and the contract view
 * from KownledgeBuyedPresenterModule.
 */
package com.evratix.thinksnsplus.modules.kownledge.list.buyed

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [KownledgeBuyedPresenterModule::class])
interface KownledgeBuyedPresenterComponent {
    fun inject(fragment: KownledgeBuyedFragment)
}
