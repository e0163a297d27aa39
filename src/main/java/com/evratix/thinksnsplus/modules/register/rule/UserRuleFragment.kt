/*
 * Shows one agreement's text. The kind read from the arguments picks the title and is passed to
 * the presenter when data loads. The presenter's answer fills the content view, or shows a
 * load-failure message when it is null.
 */
package com.evratix.thinksnsplus.modules.register.rule

import android.os.Bundle
import android.view.View
import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.ProtrolBean
import kotlinx.android.synthetic.main.fragment_user_rule.*

class UserRuleFragment : TSFragment<UserRuleContract.Presenter>(), UserRuleContract.View {

    private val ruleType: String?
        get() = arguments?.getString(UserRuleActivity.BUNDLE_RULE_TYPE)

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_user_rule
    }

    override fun setCenterTitle(): String {
        // Any value other than the two named ones, null included, gets the user agreement title.
        return when (ruleType) {
            "privacy_agreement" -> getString(R.string.privacy_agreement_account)
            "vip_protrol" -> getString(R.string.vip_protrol_account)
            else -> getString(R.string.user_agreement_account)
        }
    }

    override fun initView(rootView: View) {
    }

    override fun initData() {
        mPresenter.getUserProtrol(ruleType)
    }

    // A null bean shows the failure text and leaves the earlier content out.
    override fun onProtrolGetSuccess(protrol: ProtrolBean?) {
        if (protrol == null) {
            tv_rule_content.text = getString(R.string.rule_load_fail_account)
            return
        }
        tv_rule_content.text = protrol.content
    }

    companion object {
        fun newInstance(ruleType: String?): UserRuleFragment {
            val fragment = UserRuleFragment()
            val bundle = Bundle()
            bundle.putString(UserRuleActivity.BUNDLE_RULE_TYPE, ruleType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
