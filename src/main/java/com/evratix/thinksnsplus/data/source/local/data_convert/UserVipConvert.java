package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * A user's membership ({@link UserInfoBean.VipBean}) as JSON.
 */
public class UserVipConvert extends BaseConvert<UserInfoBean.VipBean> {
    public UserVipConvert() {
        super(UserInfoBean.VipBean.class);
    }
}
