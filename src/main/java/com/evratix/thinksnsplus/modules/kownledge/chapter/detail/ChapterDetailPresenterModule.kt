/*
 * Dagger module that supplies the view given at construction as ChapterDetailContract.View, under
 * a fixed JVM method name.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.detail

import dagger.Module
import dagger.Provides

@Module
class ChapterDetailPresenterModule(private val mView: ChapterDetailContract.View) {

    @Provides
    @JvmName("provideContractView\$app_release")
    fun provideContractView(): ChapterDetailContract.View = mView
}
