/*
 * Validates and submits the invite code for the current user. It then marks the locally cached
 * login as invited before telling the view to move on.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import javax.inject.Inject

@FragmentScoped
class FillInviteCodePresenter @Inject
constructor(rootView: FillInviteCodeContract.View) : AppBasePresenter<FillInviteCodeContract.View>(rootView),
        FillInviteCodeContract.Presenter {

    override fun fillInviteCode(inviteCode: String) {
        // Empty input never reaches the server; the view shows an input prompt instead.
        if (inviteCode.isEmpty()) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.input_invite_code_tip))
            return
        }
        val userInfoBeanSubscription = userInfoRepository
                .setUserInviteCode(inviteCode)
                .subscribe(object : BaseSubscribeForV2<Any>() {
                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        showErrorTip(throwable)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        // Shows the server's failure message as received, so the wording comes
                        // from the response.
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onSuccess(data: Any?) {
                        val authBean = userInfoRepository.authRepository.authBean
                        // Setting inviter to 1 and saving the auth bean means a later
                        // FillInviteCodeActivity.start check (inviter == 0) no longer routes here.
                        // A null bean or user skips the update, but success is still reported.
                        authBean?.user?.inviter = 1
                        userInfoRepository.authRepository.saveAuthBean(userInfoRepository.authRepository.authBean, false)
                        mRootView.fillInviteCodeSuccess()
                    }
                })
        addSubscrebe(userInfoBeanSubscription)
    }

}
