/*
 * Checks a two-field password entry and, when it passes, sends it to the server through the
 * password repository. On success it flags the current user as having an initial password and
 * saves the login auth. initPassword runs length checks and then an equality check in order, and
 * each failure stops early with a message to the view. The request is subscribed only when every
 * check passes, with a loading message shown on subscribe. Success, server failure and exception
 * are each reported back through the view.
 */
package com.evratix.thinksnsplus.modules.settings.init_password;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.PasswordRepository;

import javax.inject.Inject;

@FragmentScoped
public class InitPasswordPresenter extends AppBasePresenter<InitPasswordContract.View>
        implements InitPasswordContract.Presenter {

    /**
     * Filled by the members injector after the constructor returns, so these are still null inside
     * the constructor.
     */
    @Inject
    public PasswordRepository passwordRepository;
    @Inject
    public AuthRepository authRepository;

    @Inject
    public InitPasswordPresenter(InitPasswordContract.View rootView) {
        super(rootView);
    }

    /**
     * Shows the given message and returns true when the password is shorter than the minimum length.
     */
    private boolean checkPasswordLength(String password, String toastMessage) {

        // The minimum is read from an integer resource on each call. Example: with a minimum of 6,
        // "abc12" (5 chars) shows the toast and returns true, while "abc123" returns false. A null
        // password throws here.
        int min = mContext.getResources().getInteger(R.integer.password_min_length);
        if (password.length() < min) {
            mRootView.showMessage(toastMessage);
            return true;
        }
        return false;
    }

    private void showLoadingMessage() {
        mRootView.showSnackLoadingMessage(mContext.getString(R.string.bill_doing));
    }


    @Override
    public void initPassword(String oldPassword, String password) {
        if (checkPasswordLength(oldPassword, mContext.getString(R.string.new_password_toast_hint))) {
            return;
        }
        if (checkPasswordLength(oldPassword, mContext.getString(R.string.new_password_toast_hint))) {
            return;
        }
        if (checkPasswordLength(password, mContext.getString(R.string.sure_new_password_toast_hint))) {
            return;
        }
        // Runs after the length checks, so a short entry gets the length message first rather than
        // the mismatch message.
        if (!oldPassword.equals(password)) {
            mRootView.showMessage(mContext.getString(R.string.password_diffrent));
            return;
        }
        // Only oldPassword is sent, with null as the first argument; at this point it equals
        // password.
        addSubscrebe(passwordRepository.changePasswordV2(null, oldPassword)
                .doOnSubscribe(this::showLoadingMessage)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.initPasswordResult(true);
                        // The view's current user is flagged, placed into the app-wide login auth
                        // and then handed to saveAuthBean.
                        UserInfoBean userInfoBean = mRootView.getCurrentUser();
                        userInfoBean.setInitial_password(true);
                        AuthBean authBean = AppApplication.getmCurrentLoginAuth();
                        authBean.setUser(userInfoBean);
                        AppApplication.getmCurrentLoginAuth().setUser(userInfoBean);
                        authRepository.saveAuthBean(authBean, false);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // Server failures show the server's own message, both as a snack error and
                        // as a plain message.
                        mRootView.showSnackErrorMessage(message);
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        throwable.printStackTrace();
                        // Any exception shows a fixed network-error string rather than the
                        // throwable's message.
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                        mRootView.showMessage(mContext.getString(R.string.err_net_not_work));
                    }
                }));
    }
}
