/*
 * The view asks for the QR picture through createUserCodePic and is handed the user plus the
 * bitmap via setMyCode. shareMyCode then shares the picture that was made.
 */
package com.evratix.thinksnsplus.modules.home.mine.mycode;

import android.graphics.Bitmap;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * @Describe 我的二维码：用户卡片和指向其主页的二维码，可分享
 */
public interface MyCodeContract {

    interface View extends IBaseView<Presenter> {
        /**
         * @param qrCode 二维码，生成失败为 null
         */
        void setMyCode(UserInfoBean user, Bitmap qrCode);
    }

    interface Presenter extends IBaseTouristPresenter {
        void createUserCodePic();

        void shareMyCode();
    }
}
