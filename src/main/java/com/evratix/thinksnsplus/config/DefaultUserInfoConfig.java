/*
 * Builds a new UserInfoBean with only its user id set; every other field keeps the bean's
 * defaults.
 */
package com.evratix.thinksnsplus.config;

import android.content.Context;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * @Describe 本地还没有缓存的用户：只知道 id 的用户
 */
public class DefaultUserInfoConfig {

    /**
     * Not instantiable: the class is used only through its static method.
     */
    private DefaultUserInfoConfig() {
    }

    public static UserInfoBean getDefaultUserInfo(Context context, Long userId) {
        UserInfoBean userInfoBean = new UserInfoBean();
        userInfoBean.setUser_id(userId);
        return userInfoBean;
    }
}
