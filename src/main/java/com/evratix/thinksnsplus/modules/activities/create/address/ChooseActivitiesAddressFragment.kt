/*
 * Form with two text fields, one for area and one for address. initView fills them from the
 * arguments the host activity passed on. The toolbar's right button returns both values, trimmed,
 * as the activity result under the same extra keys, then closes the host.
 */
package com.evratix.thinksnsplus.modules.activities.create.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R

class ChooseActivitiesAddressFragment : TSFragment<ChooseActivitiesAddressContract.Presenter>(),
    ChooseActivitiesAddressContract.View {

    private lateinit var etArea: EditText
    private lateinit var etAddress: EditText

    override fun getBodyLayoutId(): Int = R.layout.fragment_choose_activities_address

    override fun showToolbar(): Boolean = true

    override fun setCenterTitle(): String = getString(R.string.activities_address_title)

    override fun setRightTitle(): String = getString(R.string.activities_address_sure)

    override fun initView(rootView: View) {
        etArea = rootView.findViewById(R.id.et_activities_area)
        etAddress = rootView.findViewById(R.id.et_activities_address)
        // Missing arguments or keys read as null, which leaves the field empty.
        etArea.setText(arguments?.getString(ChooseActivitiesAddressActivity.BUNDLE_AREA))
        etAddress.setText(arguments?.getString(ChooseActivitiesAddressActivity.BUNDLE_ADDRESS))
    }

    override fun initData() {
    }

    override fun setRightClick() {
        // Both extras are set whenever this button is pressed. Whitespace-only input comes back as
        // an empty string, not null.
        mActivity.setResult(Activity.RESULT_OK, Intent()
            .putExtra(ChooseActivitiesAddressActivity.BUNDLE_AREA, etArea.text.toString().trim())
            .putExtra(ChooseActivitiesAddressActivity.BUNDLE_ADDRESS, etAddress.text.toString().trim()))
        // Leaving by back sets no result here, so the caller gets RESULT_CANCELED.
        mActivity.finish()
    }

    companion object {
        fun newInstance(bundle: Bundle?): ChooseActivitiesAddressFragment {
            val fragment = ChooseActivitiesAddressFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
