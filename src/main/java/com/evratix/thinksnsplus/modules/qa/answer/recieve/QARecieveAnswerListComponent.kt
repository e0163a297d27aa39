/*
 * Dagger component that fills the received-answers fragment, combining app-wide bindings from
 * AppComponent with the contract view that QARecieveAnswerListPresenterModule supplies.
 */
package com.evratix.thinksnsplus.modules.qa.answer.recieve

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [QARecieveAnswerListPresenterModule::class])
interface QARecieveAnswerListComponent : InjectComponent<QARecieveAnswerListFragment>
