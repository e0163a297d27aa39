/*
 * Dagger module that returns the same view instance it was built with whenever the address
 * contract view is requested.
 */
package com.evratix.thinksnsplus.modules.activities.create.address

import dagger.Module
import dagger.Provides

@Module
class ChooseActivitiesAddressPresenterModule(private val mView: ChooseActivitiesAddressContract.View) {

    @Provides
    @JvmName("provideContractView\$app_release")
    fun provideContractView(): ChooseActivitiesAddressContract.View = mView
}
