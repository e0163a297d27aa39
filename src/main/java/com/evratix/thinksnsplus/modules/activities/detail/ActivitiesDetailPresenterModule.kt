/*
 * Dagger module that supplies the view given to its constructor as the detail contract view.
 */
package com.evratix.thinksnsplus.modules.activities.detail

import dagger.Module
import dagger.Provides

@Module
class ActivitiesDetailPresenterModule(private val view: ActivitiesDetailContract.View) {
    @Provides
    fun provideContractView(): ActivitiesDetailContract.View = view
}
