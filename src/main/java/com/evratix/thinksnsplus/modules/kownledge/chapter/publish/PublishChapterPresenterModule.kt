/*
 * Supplies the chapter editor's view, given at construction, to the injection graph as its
 * contract view.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.publish

import dagger.Module
import dagger.Provides

@Module
class PublishChapterPresenterModule(private val mView: PublishChapterContract.View) {

    @Provides
    fun provideFeedBackContractView(): PublishChapterContract.View = mView
}
