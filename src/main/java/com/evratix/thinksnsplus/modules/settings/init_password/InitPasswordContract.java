package com.evratix.thinksnsplus.modules.settings.init_password;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * Contract between the set-first-password screen and its presenter.
 */
public interface InitPasswordContract {
    interface View extends IBaseView<Presenter> {

        void initPasswordResult(boolean isSuccess);

        /**
         * The signed-in user whose first password is being set.
         */
        UserInfoBean getCurrentUser();
    }

    interface Presenter extends IBaseTouristPresenter {

        /**
         * @param password        the new password
         * @param surePassword    the same password typed again
         */
        void initPassword(String password, String surePassword);
    }
}
