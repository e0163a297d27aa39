package com.evratix.thinksnsplus.modules.login.bind;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.base.IVertifyCodeView;

/**
 * Contract between the bind screen (a phone or an email, with the code sent to it) and its
 * presenter.
 */
public interface BindPhoneContract {
    interface View extends IBaseView<Presenter>, IVertifyCodeView {

        void setSureBtEnabled(boolean isEnabled);

        void bindSuccess();
    }

    interface Presenter extends IBaseTouristPresenter {

        /**
         * @param isEmail whether the account is an email (else a phone number)
         */
        void getVertifyCode(String account, boolean isEmail);

        void bind(String account, boolean isEmail, String vertifyCode);
    }
}
