/*
 * Dagger module that hands the view given to its constructor to any injection asking for the
 * create-activity contract view.
 */
package com.evratix.thinksnsplus.modules.activities.create

import dagger.Module
import dagger.Provides

@Module
class CreateActivitiesPresenterModule(private val mView: CreateActivitiesContract.View) {

    @Provides
    @JvmName("provideContractView\$app_release")
    fun provideContractView(): CreateActivitiesContract.View = mView
}
