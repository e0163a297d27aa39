package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * A user's certification ({@link UserInfoBean.VerifiedBean}) as JSON.
 */
public class UserVerifiedConvert extends BaseConvert<UserInfoBean.VerifiedBean> {
    public UserVerifiedConvert() {
        super(UserInfoBean.VerifiedBean.class);
    }
}
