/*
 * Supplies the answer fragment itself as the view that QADynamicPresenter takes in its
 * constructor.
 */
package com.evratix.thinksnsplus.modules.qa.detail

import dagger.Module
import dagger.Provides

@Module
class QADynamicPresenterModule(private val view: QADynamicFragment) {
    @Provides
    fun provideView(): QADynamicFragment = view
}
