/*
 * Dagger module that supplies the view given at construction wherever an InfoDetailContract.View
 * is injected.
 */
package com.evratix.thinksnsplus.modules.infomation.detail

import dagger.Module
import dagger.Provides

@Module
class InfoDetailPresenterModule(private val mView: InfoDetailContract.View) {

    @Provides
    fun provideContractView(): InfoDetailContract.View = mView
}
