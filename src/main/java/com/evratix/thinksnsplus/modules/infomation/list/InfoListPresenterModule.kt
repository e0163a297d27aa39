/*
 * Dagger module that supplies the view given at construction wherever an InfoListContract.View is
 * injected.
 */
package com.evratix.thinksnsplus.modules.infomation.list

import dagger.Module
import dagger.Provides

@Module
class InfoListPresenterModule(private val mView: InfoListContract.View) {

    @Provides
    fun provideInfoListView(): InfoListContract.View = mView
}
