/*
 * Loads the agreement or protocol text for a rule type and hands it to the view as a ProtrolBean
 * through onProtrolGetSuccess. Two types share the request keyed by the type string, and
 * "vip_protrol" uses a separate request whose text is wrapped in a bean. Every subscription is
 * registered with addSubscrebe. On failure or exception the view gets null through the same
 * callback.
 */
package com.evratix.thinksnsplus.modules.register.rule

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.ProtrolBean
import javax.inject.Inject

@FragmentScoped
class UserRulePresenter @Inject constructor(rootView: UserRuleContract.View?) : AppBasePresenter<UserRuleContract.View?>(rootView), UserRuleContract.Presenter {
    override fun getUserProtrol(mRuleType: String?) {
        // A null or unrecognised type falls into the empty branch, so no request is made and the
        // view gets no callback at all.
        when (mRuleType) {
            "user_agreement", "privacy_agreement" -> loadProtrolByType(mRuleType!!)
            "vip_protrol" -> loadVipProtrol()
            else -> {
            }
        }
    }

    private fun loadProtrolByType(mRuleType: String) {
        addSubscrebe(mSystemRepository.getProtrolByType(mRuleType).subscribe(object : BaseSubscribeForV2<ProtrolBean>() {
            override fun onSuccess(data: ProtrolBean) {
                mRootView!!.onProtrolGetSuccess(data)
            }

            // Both error paths run the base handler first, then report null, so the view always
            // gets a callback once the request ends.
            override fun onException(throwable: Throwable) {
                super.onException(throwable)
                mRootView!!.onProtrolGetSuccess(null)
            }

            override fun onFailure(message: String, code: Int) {
                super.onFailure(message, code)
                mRootView!!.onProtrolGetSuccess(null)
            }
        }))
    }

    private fun loadVipProtrol() {
        addSubscrebe(mSystemRepository.vipProtrol.subscribe(object : BaseSubscribeForV2<String?>() {
            override fun onSuccess(data: String?) {
                // This endpoint returns bare text, so a new ProtrolBean is created with only
                // content filled, which lets the view handle every rule type in one callback.
                val protrol = ProtrolBean()
                protrol.content = data
                mRootView!!.onProtrolGetSuccess(protrol)
            }

            override fun onException(throwable: Throwable) {
                super.onException(throwable)
                mRootView!!.onProtrolGetSuccess(null)
            }

            override fun onFailure(message: String, code: Int) {
                super.onFailure(message, code)
                mRootView!!.onProtrolGetSuccess(null)
            }
        }))
    }
}
