/*
 * Checks the form in a fixed order, shows the tip of the first failing field, and otherwise sends
 * one register request. The account's form alone decides whether it travels as phone or email, for
 * the code request and the register call alike. The register button is disabled during the request
 * and enabled again on every outcome.
 */
package com.evratix.thinksnsplus.modules.register;

import android.text.TextUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;

import javax.inject.Inject;

/**
 * Registers an account with a phone or an email, the code sent to it and a password; the new user
 * is signed in at once.
 */
@FragmentScoped
public class RegisterPresenter extends AppBasePresenter<RegisterContract.View> implements RegisterContract.Presenter {

    @Inject
    UserInfoRepository mUserInfoRepository;
    @Inject
    VertifyCodeRepository mVertifyCodeRepository;
    @Inject
    FeedTypeGreenDaoImpl mFeedTypeGreenDao;

    @Inject
    public RegisterPresenter(RegisterContract.View rootView) {
        super(rootView);
    }

    /**
     * @return true when the account is a phone number or an email; otherwise the tip is shown
     */
    private boolean checkAccount(String account) {
        // getVertifyCode and register both pass through this check, so an invalid account shows
        // the same tip on either path.
        if (RegexUtils.isMobileSimple(account) || RegexUtils.isEmail(account)) {
            return true;
        }
        mRootView.showErrorTips(mContext.getString(R.string.phone_or_email_toast_hint_account));
        return false;
    }

    @Override
    public void getVertifyCode(String account) {
        if (!checkAccount(account)) {
            return;
        }
        // Exactly one of phone and email is non-null. A number matching the mobile pattern goes as
        // phone with email null; any other account that passed the check goes as email.
        boolean byPhone = RegexUtils.isMobileSimple(account);
        sendVertifyCode(mVertifyCodeRepository.getRegisterVertifyCode(byPhone ? account : null, byPhone ? null : account), mRootView);
    }

    @Override
    public void register(String name, String account, String vertifyCode, String password, boolean isRuleAgreed) {
        // Order of checks: name, account, code, password length, agreement.
        if (TextUtils.isEmpty(name)) {
            mRootView.showErrorTips(mContext.getString(R.string.username_toast_hint_account));
            return;
        }
        if (!checkAccount(account)) {
            return;
        }
        if (TextUtils.isEmpty(vertifyCode)) {
            mRootView.showErrorTips(mContext.getString(R.string.vertify_code_toast_hint_account));
            return;
        }
        // The password arrives untrimmed, so surrounding spaces count toward the
        // password_min_length resource.
        if (password.length() < mContext.getResources().getInteger(R.integer.password_min_length)) {
            mRootView.showErrorTips(mContext.getString(R.string.password_toast_hint_account));
            return;
        }
        if (!isRuleAgreed) {
            mRootView.showErrorTips(mContext.getString(R.string.rule_agree_toast_hint_account));
            return;
        }
        boolean byPhone = RegexUtils.isMobileSimple(account);
        // Clears an earlier tip so it doesn't stay up over the new attempt.
        mRootView.showErrorTips(null);
        // Disabled so a second tap can't send a second register while one is pending. Each
        // callback below enables it again.
        mRootView.setRegisterBtEnabled(false);
        addSubscrebe(mUserInfoRepository.register(byPhone ? account : null, byPhone ? null : account, name, vertifyCode, password)
                .subscribe(new BaseSubscribeForV2<AuthBean>() {
                    @Override
                    public void onSuccess(AuthBean data) {
                        // Saved before registerSuccess, whose fragment side reads the current
                        // login auth from AppApplication.
                        mUserInfoRepository.getAuthRepository().saveAuthBean(data, true);
                        mRootView.setRegisterBtEnabled(true);
                        mRootView.registerSuccess();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.setRegisterBtEnabled(true);
                        // A server failure shows the server's own message.
                        mRootView.showErrorTips(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        mRootView.setRegisterBtEnabled(true);
                        // Any thrown error, not only a network one, shows the network tip.
                        mRootView.showErrorTips(mContext.getString(R.string.err_net_not_work));
                    }
                }));
    }
}
