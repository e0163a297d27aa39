/*
 * Dagger module that hands the view given at construction to the presenter's injected constructor.
 */
package com.evratix.thinksnsplus.modules.home.message.official_notice

import dagger.Module
import dagger.Provides

@Module
class OfficialNoticePresenterModule (private val view: OfficialNoticeContract.View) {

    @Provides
    fun provideView(): OfficialNoticeContract.View = view

}
