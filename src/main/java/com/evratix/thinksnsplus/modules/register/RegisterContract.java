package com.evratix.thinksnsplus.modules.register;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * Contract between the register screen and its presenter.
 */
public interface RegisterContract {
    interface View extends IBaseView<Presenter> {

        /**
         * Shows a check or server message above the register button; null or empty hides it.
         */
        void showErrorTips(String error);

        /**
         * While a code is being sent the send button gives way to a spinner.
         */
        void setVertifyCodeLoading(boolean isLoading);

        /**
         * The code was sent: the send button counts down before it can be used again.
         */
        void vertifyCodeSent();

        void setRegisterBtEnabled(boolean isEnabled);

        /**
         * The account was created and the new user is signed in.
         */
        void registerSuccess();
    }

    interface Presenter extends IBaseTouristPresenter {

        /**
         * Sends a code to the phone or email (decided by its form).
         */
        void getVertifyCode(String account);

        void register(String name, String account, String vertifyCode, String password, boolean isRuleAgreed);
    }
}
