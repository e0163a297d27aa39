/*
 * The presenter fetches the current user when asked and pushes it to the view through setUserInfo.
 * setUserInfo may be called more than once for one request: first with the local user, then with
 * the server's copy.
 */
package com.evratix.thinksnsplus.modules.home.mine;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * @Describe 我的：当前用户的信息卡片和各个入口
 */
public interface MineContract {

    interface View extends IBaseView<Presenter> {
        /**
         * @param userInfoBean 当前用户，游客为 null
         */
        void setUserInfo(UserInfoBean userInfoBean);
    }

    interface Presenter extends IBaseTouristPresenter {
        void requestUserInfo();
    }
}
