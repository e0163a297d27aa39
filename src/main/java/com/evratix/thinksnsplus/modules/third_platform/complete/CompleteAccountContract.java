package com.evratix.thinksnsplus.modules.third_platform.complete;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;

/**
 * Contract between the complete-account screen (after a third-party sign-in that has no account
 * yet) and its presenter.
 */
public interface CompleteAccountContract {
    interface View extends IBaseView<Presenter> {

        /**
         * Shows a check or server message; null or empty hides it.
         */
        void showErrorTips(String error);

        void setSureBtEnabled(boolean isEnabled);

        /**
         * The account was created and the user is signed in.
         */
        void registerSuccess();
    }

    interface Presenter extends IBaseTouristPresenter {

        /**
         * Creates the account for the third-party sign-in under the given user name.
         */
        void thridRegister(ThridInfoBean thridInfoBean, String name, boolean isRuleAgreed);
    }
}
