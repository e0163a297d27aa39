/*
 * Dagger component that injects QADynamicFragment, combining AppComponent bindings with the
 * fragment supplied by QADynamicPresenterModule.
 */
package com.evratix.thinksnsplus.modules.qa.detail

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [QADynamicPresenterModule::class])
interface QADynamicComponent : InjectComponent<QADynamicFragment>
