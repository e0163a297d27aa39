/*
 * Provides the given view to Dagger, so WalletInComePresenter's constructor can receive it.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.container

import dagger.Module
import dagger.Provides

@Module
class WalletIncomeModule(var mView: WalletIncomeContract.View) {

    @Provides
    fun provideView(): WalletIncomeContract.View {
        return this.mView
    }
}
