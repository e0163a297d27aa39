/*
 * Host screen for the address form. startForResult packs the current area and address into extras,
 * and the activity passes those extras to its fragment as arguments. componentInject then builds
 * the Dagger component around that fragment, so the presenter receives it as its view.
 */
package com.evratix.thinksnsplus.modules.activities.create.address

import android.content.Intent
import androidx.fragment.app.Fragment
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

/**
 * 活动地点：所在地区和详细地址，确定后交回 extras "area"、"address"
 */
class ChooseActivitiesAddressActivity : TSActivity<ChooseActivitiesAddressPresenter, ChooseActivitiesAddressFragment>() {

    override fun getFragment(): ChooseActivitiesAddressFragment = ChooseActivitiesAddressFragment.newInstance(intent.extras)

    override fun componentInject() {
        DaggerChooseActivitiesAddressComponent.builder()
            .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
            .setModule(ChooseActivitiesAddressPresenterModule(mContanierFragment))
            .build()
            .inject(this)
    }

    companion object {
        const val BUNDLE_AREA = "area"
        const val BUNDLE_ADDRESS = "address"

        /**
         * Either value may be null, which leaves that field empty. The result comes back to the
         * given fragment's onActivityResult under requestCode.
         */
        fun startForResult(fragment: Fragment, area: String?, address: String?, requestCode: Int) {
            val intent = Intent(fragment.requireContext(), ChooseActivitiesAddressActivity::class.java)
            intent.putExtra(BUNDLE_AREA, area)
            intent.putExtra(BUNDLE_ADDRESS, address)
            fragment.startActivityForResult(intent, requestCode)
        }
    }
}
