package com.evratix.thinksnsplus.modules.register;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.base.IVertifyCodeView;

/**
 * Contract between the register screen and its presenter.
 */
public interface RegisterContract {
    interface View extends IBaseView<Presenter>, IVertifyCodeView {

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
