/*
 * Checks the find-password form and calls PasswordRepository to send a code or reset the password,
 * reporting back through FindPasswordContract.View. The checks stop at the first failure, in the
 * order account, code, then password length. Only after all of them pass is the tip cleared and
 * the sure button disabled. Every outcome of the reset re-enables the button, and only success
 * calls findPasswordSuccess.
 */
package com.evratix.thinksnsplus.modules.password.findpassword;

import android.text.TextUtils;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.source.repository.PasswordRepository;

import javax.inject.Inject;

/**
 * Resets a forgotten password with a code sent to the account's phone or email.
 */
@FragmentScoped
public class FindPasswordPresenter extends AppBasePresenter<FindPasswordContract.View> implements FindPasswordContract.Presenter {

    @Inject
    PasswordRepository mPasswordRepository;

    @Inject
    public FindPasswordPresenter(FindPasswordContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getVertifyCode(String account, boolean isEmail) {
        if (!checkAccount(account, isEmail, mRootView)) {
            return;
        }
        // Phone and email share one call with one slot left null; for example, a phone number is
        // sent as (account, null).
        sendVertifyCode(mPasswordRepository.getVertifyCode(isEmail ? null : account, isEmail ? account : null), mRootView);
    }

    @Override
    public void findPassword(String account, boolean isEmail, String vertifyCode, String password) {
        if (!checkAccount(account, isEmail, mRootView)) {
            return;
        }
        if (TextUtils.isEmpty(vertifyCode)) {
            mRootView.showErrorTips(mContext.getString(R.string.vertify_code_toast_hint_account));
            return;
        }
        // The minimum length is read from an integer resource. If it were 6, a five-character
        // password would stop here with the hint and send no request.
        if (password.length() < mContext.getResources().getInteger(R.integer.password_min_length)) {
            mRootView.showErrorTips(mContext.getString(R.string.password_toast_hint_account));
            return;
        }
        mRootView.showErrorTips(null);
        mRootView.setSureBtEnabled(false);
        // The account fills exactly one of the phone and email slots, in the same order as the
        // code request.
        addSubscrebe(mPasswordRepository.findPassword(isEmail ? null : account, isEmail ? account : null, vertifyCode, password)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.setSureBtEnabled(true);
                        mRootView.findPasswordSuccess();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.setSureBtEnabled(true);
                        mRootView.showErrorTips(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        mRootView.setSureBtEnabled(true);
                        mRootView.showErrorTips(mContext.getString(R.string.err_net_not_work));
                    }
                }));
    }
}
