/*
 * Declares a fragment-scoped Dagger component that depends on AppComponent and injects
 * RecommendFragment through the InjectComponent contract.
 */
package com.evratix.thinksnsplus.modules.home.qz.component

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import com.evratix.thinksnsplus.modules.home.qz.RecommendFragment
import dagger.Component

@FragmentScoped
@Component(dependencies = arrayOf(AppComponent::class))
interface RecommendFragmentComponent : InjectComponent<RecommendFragment>
