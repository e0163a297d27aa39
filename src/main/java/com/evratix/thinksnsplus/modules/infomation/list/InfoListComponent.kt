/*
 * Fragment-scoped Dagger component that injects InfoListFragment from AppComponent bindings plus
 * the view held by InfoListPresenterModule.
 */
package com.evratix.thinksnsplus.modules.infomation.list

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [InfoListPresenterModule::class])
interface InfoListComponent : InjectComponent<InfoListFragment>
