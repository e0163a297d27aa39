package com.evratix.thinksnsplus.modules.edit_userinfo;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.shop.MerchantInfoBean;

import java.util.Map;

/**
 * @Describe 编辑资料：头像、昵称、性别、城市、简介、标签、认证状态，商家的联系二维码和微信号
 */
public interface UserInfoContract {

    interface View extends IBaseView<Presenter> {
        void setUserInfo(UserInfoBean userInfoBean);

        void setMerchantInfo(MerchantInfoBean merchantInfoBean);

        /**
         * 一张图片传好了
         *
         * @param isHead 头像（否则是商家二维码）
         * @param node   服务器上的文件标识
         * @param path   本地路径，用来显示
         */
        void imageUploaded(boolean isHead, String node, String path);

        void saveSuccess();
    }

    interface Presenter extends IBaseTouristPresenter {
        void getUserInfo();

        void upLoadImage(String filePath, boolean isHead);

        /**
         * @param changes     改了的资料，可为空
         * @param qrCode      新传的商家二维码，没改为 null
         * @param weChat      改了的微信号，没改为 null
         */
        void saveUserInfo(Map<String, String> changes, String qrCode, String weChat);
    }
}
