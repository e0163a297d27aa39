/*
 * A Parcelable record of a user's lottery code, with flags for winning and for a completed
 * purchase.
 */
package com.evratix.thinksnsplus.data.beans.shop

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 抽奖码
 */
@Parcelize
data class LotteryCodeBean(
        val id: Long,
        val commodity_id: Long,
        val lottery_id: Long,
        val user_id: Long,
        val code: String?,
        val has_luck: Boolean,//是否中奖
        var has_buy: Boolean//是否已完成购买
) : Parcelable {
    /**
     * True only for a winning code that has not yet been bought.
     */
    fun isEnable(): Boolean {
        return isWin() && !has_buy
    }
     fun isWin(): Boolean {
        return has_luck
    }

}
