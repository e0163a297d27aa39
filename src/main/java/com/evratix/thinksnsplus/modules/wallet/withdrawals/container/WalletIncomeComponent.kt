/*
 * Dagger component for the income bill fragment. It combines the bindings of AppComponent with the
 * view from WalletIncomeModule, under fragment scope.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.container

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent

import dagger.Component

@FragmentScoped
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(WalletIncomeModule::class))
interface WalletIncomeComponent :InjectComponent<WalletIncomeBilllistFragment>
