/*
 * Checks the log-in input, calls AuthRepository for a password or third-party sign-in, and reports
 * back through LoginContract.View. Both paths clear the tip and disable the log-in button before
 * the request. They share one LoginSubscriber, which re-enables the button on every outcome. The
 * subscriber holds the third-party info only on the third-party path, so a not-bound failure can
 * be recognised and sent on to account completion.
 */
package com.evratix.thinksnsplus.modules.login;

import android.text.TextUtils;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;

import javax.inject.Inject;

/**
 * Signs in with an account and password, or with a third-party sign-in; the signed-in user is
 * saved through the AuthRepository.
 */
@FragmentScoped
public class LoginPresenter extends AppBasePresenter<LoginContract.View> implements LoginContract.Presenter {
    /**
     * What the server answers a third-party sign-in that no account is bound to.
     */
    private static final int CODE_THRID_NOT_BOUND = 404;

    @Inject
    AuthRepository mAuthRepository;

    @Inject
    public LoginPresenter(LoginContract.View rootView) {
        super(rootView);
    }

    @Override
    public void login(String account, String password) {
        // Only the first failed check is shown: an empty account returns before the password is
        // looked at.
        if (TextUtils.isEmpty(account)) {
            mRootView.showErrorTips(mContext.getString(R.string.account_toast_hint_account));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            mRootView.showErrorTips(mContext.getString(R.string.login_password_toast_hint_account));
            return;
        }
        mRootView.showErrorTips(null);
        mRootView.setLoginBtEnabled(false);
        // Null marks a password sign-in, so a 404 here shows the server's message instead of
        // opening account completion.
        addSubscrebe(mAuthRepository.loginV2(account, password).subscribe(new LoginSubscriber(null)));
    }

    @Override
    public void thridLogin(ThridInfoBean thridInfoBean) {
        mRootView.showErrorTips(null);
        mRootView.setLoginBtEnabled(false);
        // Only the provider and the token go to the server; the name stays in the bean in case
        // account completion needs it.
        addSubscrebe(mAuthRepository.checkThridLogin(thridInfoBean.getProvider(), thridInfoBean.getAccess_token())
                .subscribe(new LoginSubscriber(thridInfoBean)));
    }

    /**
     * Saves the signed-in user, or shows why signing in failed; a third-party sign-in with no
     * account goes on to complete one.
     */
    private class LoginSubscriber extends BaseSubscribeForV2<AuthBean> {
        private final ThridInfoBean mThridInfoBean;

        LoginSubscriber(ThridInfoBean thridInfoBean) {
            mThridInfoBean = thridInfoBean;
        }

        @Override
        public void onSuccess(AuthBean data) {
            // The user is saved before loginSuccess is called, because that call may finish this
            // screen and start home.
            mAuthRepository.saveAuthBean(data, true);
            mRootView.setLoginBtEnabled(true);
            mRootView.loginSuccess();
        }

        @Override
        public void onFailure(String message, int code) {
            mRootView.setLoginBtEnabled(true);
            // Example: a third-party sign-in answered with code 404 opens completion with the same
            // bean. A password sign-in with 404, or any other code, shows the server's message.
            if (mThridInfoBean != null && code == CODE_THRID_NOT_BOUND) {
                mRootView.goCompleteAccount(mThridInfoBean);
                return;
            }
            mRootView.showErrorTips(message);
        }

        @Override
        public void onException(Throwable throwable) {
            mRootView.setLoginBtEnabled(true);
            mRootView.showErrorTips(mContext.getString(R.string.err_net_not_work));
        }
    }
}
