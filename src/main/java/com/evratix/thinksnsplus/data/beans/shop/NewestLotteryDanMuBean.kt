/*
 * Record tying a lottery to a user with a creation time; the embedded user may be null.
 */
package com.evratix.thinksnsplus.data.beans.shop

import com.evratix.thinksnsplus.data.beans.UserInfoBean

data class NewestLotteryDanMuBean(
        val id:Long,
        val lottery_id:Long,
        val user_id:Long,
        val user:UserInfoBean?,
        val created_at:String
)
