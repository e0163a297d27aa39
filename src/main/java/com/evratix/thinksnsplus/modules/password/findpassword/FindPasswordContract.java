package com.evratix.thinksnsplus.modules.password.findpassword;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.base.IVertifyCodeView;

/**
 * Contract between the find-password screen and its presenter.
 */
public interface FindPasswordContract {
    interface View extends IBaseView<Presenter>, IVertifyCodeView {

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
