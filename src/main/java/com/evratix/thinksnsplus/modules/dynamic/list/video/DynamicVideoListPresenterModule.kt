/*
 * Dagger module that supplies the given view as the video list contract view.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.video

import dagger.Module
import dagger.Provides

@Module
class DynamicVideoListPresenterModule(private val view: DynamicVideoListContract.View) {
    @Provides
    fun provideContractView(): DynamicVideoListContract.View = view
}
