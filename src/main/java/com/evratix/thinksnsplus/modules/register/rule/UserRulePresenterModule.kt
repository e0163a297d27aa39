/*
 * Dagger module that hands its constructor's view to anything injecting UserRuleContract.View,
 * such as UserRulePresenter.
 */
package com.evratix.thinksnsplus.modules.register.rule

import dagger.Module
import dagger.Provides

@Module
class UserRulePresenterModule(private val view: UserRuleContract.View) {
    @Provides
    fun provideView(): UserRuleContract.View {
        return view
    }
}
