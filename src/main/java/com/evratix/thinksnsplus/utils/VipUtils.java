package com.evratix.thinksnsplus.utils;

import android.text.TextUtils;

import com.evratix.common.utils.TimeUtils;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * Membership (VIP) of a user.
 */
public class VipUtils {

    /**
     * A member has a level and a membership that has not ended.
     */
    public static boolean checkIsMember(UserInfoBean.VipBean vip) {
        return vip != null && !TextUtils.isEmpty(vip.getLevel())
                && TimeUtils.utc2LocalLong(vip.getEnd_time()) > System.currentTimeMillis();
    }

    /**
     * The day the membership ends, as shown (yyyy-MM-dd).
     */
    public static String getVipEndTimeDisplay(String endTime) {
        return TimeUtils.getYeayMonthDay(TimeUtils.utc2LocalLong(endTime));
    }
}
