package com.evratix.thinksnsplus.modules.password.findpassword;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * Contract between the find-password screen and its presenter.
 */
public interface FindPasswordContract {
    interface View extends IBaseView<Presenter> {

        /**
         * Shows a check or server message; null or empty hides it.
         */
        void showErrorTips(String error);

        void setVertifyCodeLoading(boolean isLoading);

        /**
         * The code was sent: the send button counts down before it can be used again.
         */
        void vertifyCodeSent();

        void setSureBtEnabled(boolean isEnabled);

        void findPasswordSuccess();
    }

    interface Presenter extends IBaseTouristPresenter {

        /**
         * @param isEmail whether the account is an email (else a phone number)
         */
        void getVertifyCode(String account, boolean isEmail);

        void findPassword(String account, boolean isEmail, String vertifyCode, String password);
    }
}
