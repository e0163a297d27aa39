/*
 * Reads the agreement kind from its intent extra and passes it to a new UserRuleFragment. It
 * injects its presenter through DaggerUserRuleComponent, using that fragment as the view.
 */
package com.evratix.thinksnsplus.modules.register.rule

import android.app.Activity
import android.content.Intent
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

/**
 * Shows one agreement: "user_agreement", "privacy_agreement" or "vip_protrol".
 */
class UserRuleActivity : TSActivity<UserRulePresenter, UserRuleFragment>() {
    override fun componentInject() {
        // The container fragment is handed to the module as the presenter's view, so it has to be
        // set before this runs.
        DaggerUserRuleComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .userRulePresenterModule(UserRulePresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }

    override fun getFragment(): UserRuleFragment {
        // A missing extra gives null, which the fragment's title treats as the user agreement.
        return UserRuleFragment.newInstance(intent.getStringExtra(BUNDLE_RULE_TYPE))
    }

    companion object {
        const val BUNDLE_RULE_TYPE = "bundle_rule_type"

        @JvmStatic
        fun startActivity(activity: Activity, ruleType: String) {
            val intent = Intent(activity, UserRuleActivity::class.java)
            intent.putExtra(BUNDLE_RULE_TYPE, ruleType)
            activity.startActivity(intent)
        }
    }
}
