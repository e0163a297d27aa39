/*
 * Dagger module that supplies the view given at construction wherever an InfoContainerView is
 * injected.
 */
package com.evratix.thinksnsplus.modules.infomation.container

import dagger.Module
import dagger.Provides

@Module
class InfoContainerPresenterModule(private val mView: InfoMainContract.InfoContainerView) {

    @Provides
    fun provideInfoContainerView(): InfoMainContract.InfoContainerView = mView
}
