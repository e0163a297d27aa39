/*
 * Dagger module that supplies the view given at construction as ChapterListContract.View, under a
 * fixed JVM method name.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.list

import dagger.Module
import dagger.Provides

@Module
class ChapterListPresenterModule(private val mView: ChapterListContract.View) {

    @Provides
    @JvmName("provideContractView\$app_release")
    fun provideContractView(): ChapterListContract.View = mView
}
