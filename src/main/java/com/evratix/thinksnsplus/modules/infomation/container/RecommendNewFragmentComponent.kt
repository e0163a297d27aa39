package com.evratix.thinksnsplus.modules.infomation.container

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import com.evratix.thinksnsplus.modules.home.qz.RecommendNewFragment
import dagger.Component

/**
 * Fragment-scoped injector for the deprecated RecommendNewFragment: its InfoContainerPresenter.
 */
@FragmentScoped
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(InfoContainerPresenterModule::class))
interface RecommendNewFragmentComponent : InjectComponent<RecommendNewFragment>
