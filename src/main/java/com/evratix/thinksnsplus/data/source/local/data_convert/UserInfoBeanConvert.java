/*
 * Hands BaseConvert the UserInfoBean class as the one type this converter works with.
 */
package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * A user as JSON.
 */
public class UserInfoBeanConvert extends BaseConvert<UserInfoBean> {
    public UserInfoBeanConvert() {
        super(UserInfoBean.class);
    }
}
