/*
 * Dagger module that gives out the view it was built with for the list contract.
 */
package com.evratix.thinksnsplus.modules.activities.list

import dagger.Module
import dagger.Provides

@Module
class ActivitiesPresenterModule(private val view: ActivitiesListContract.View) {
    @Provides
    fun provideContractView(): ActivitiesListContract.View = view
}
