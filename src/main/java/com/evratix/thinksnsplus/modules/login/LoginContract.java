package com.evratix.thinksnsplus.modules.login;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;

/**
 * Contract between the log-in screen and its presenter.
 */
public interface LoginContract {
    interface View extends IBaseView<Presenter> {

        /**
         * Shows a check or server message; null or empty hides it.
         */
        void showErrorTips(String error);

        void setLoginBtEnabled(boolean isEnabled);

        /**
         * The user is signed in.
         */
        void loginSuccess();

        /**
         * The third-party account has no account here yet: go and complete one.
         */
        void goCompleteAccount(ThridInfoBean thridInfoBean);
    }

    interface Presenter extends IBaseTouristPresenter {

        /**
         * @param account a phone number, an email or a user name
         */
        void login(String account, String password);

        /**
         * Signs in with a third-party sign-in: the account bound to it, else completing one.
         */
        void thridLogin(ThridInfoBean thridInfoBean);
    }
}
