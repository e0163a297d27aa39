package com.evratix.thinksnsplus.modules.personal_center;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * @Describe 个人主页：用户信息，关注 / 取消关注
 */
public interface PersonalCenterContract {

    interface View extends IBaseView<Presenter> {
        UserInfoBean getCurrentUser();

        void setHeaderInfo(UserInfoBean userInfoBean);

        void loadAllError();
    }

    interface Presenter extends IBaseTouristPresenter {
        void requestUserInfo();

        void handleFollow(UserInfoBean userInfoBean);
    }
}
