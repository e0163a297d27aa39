/*
 * Routes a freshly authenticated user either to the invite-code screen or straight to profile
 * completion, and hosts that screen's fragment. The start method packs the auth and third-party
 * info into one bundle. That same bundle becomes the fragment's arguments and is later forwarded
 * unchanged to CompleteUserInfoActivity, whichever route is taken.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.AuthBean
import com.evratix.thinksnsplus.data.beans.ThridInfoBean
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.register.complete.CompleteUserInfoActivity

class FillInviteCodeActivity : TSActivity<FillInviteCodePresenter, FillInviteCodeFragment>() {
    override fun componentInject() {
        // Builds the Dagger component with the hosted fragment cast to the contract view, so the
        // injected presenter reports back to that fragment.
        DaggerFillInviteCodeComponent
            .builder()
            .appComponent(AppApplication.AppComponentHolder.getAppComponent())
            .fillInviteCodePresenterModule(FillInviteCodePresenterModule(mContanierFragment as FillInviteCodeContract.View))
            .build()
            .inject(this)
    }

    override fun getFragment(): FillInviteCodeFragment {
        return FillInviteCodeFragment.newInstance(intent.extras)
    }

    companion object {
        fun start(context: Context, authBean: AuthBean, thridInfoBean: ThridInfoBean?) {
            val systemConfigBean = SystemRepository.getSystemConfig(context)
            val bundle = Bundle()
            bundle.putParcelable("bundle_third_info", thridInfoBean)
            bundle.putParcelable("bundle_user_auth", authBean)
            // The invite screen is shown only when the system config has an enabled invite block
            // and the user has no inviter yet (inviter is 0); if any piece is missing, the step is
            // skipped.
            if (systemConfigBean.invite != null && systemConfigBean.invite.isEnable && authBean.user != null && authBean.user.inviter == 0) {
                val intent = Intent(context, FillInviteCodeActivity::class.java)
                intent.putExtras(bundle)
                context.startActivity(intent)
            } else {
                CompleteUserInfoActivity.start(context, bundle)
            }
        }
    }
}
