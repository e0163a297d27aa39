/*
 * Presenter for the address form that adds nothing to AppBasePresenter beyond being built by
 * Dagger from the injected view.
 */
package com.evratix.thinksnsplus.modules.activities.create.address

import com.evratix.thinksnsplus.base.AppBasePresenter
import javax.inject.Inject

class ChooseActivitiesAddressPresenter @Inject constructor(rootView: ChooseActivitiesAddressContract.View) :
    AppBasePresenter<ChooseActivitiesAddressContract.View>(rootView), ChooseActivitiesAddressContract.Presenter
