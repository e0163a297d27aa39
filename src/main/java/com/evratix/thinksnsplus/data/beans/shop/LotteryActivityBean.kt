/*
 * Models a lottery campaign whose server-given state can be moved forward on the client as time
 * passes. Subclasses supply the id, the phase timestamps, the amount and the server state.
 * localState returns the local override once one is set, and otherwise the server state.
 * refreshLocalState advances it by at most one phase per call.
 */
package com.evratix.thinksnsplus.data.beans.shop

import com.evratix.common.utils.TimeUtils
import com.evratix.thinksnsplus.modules.shop.lottery.LotteryTimeUtil

/**
 * 抽奖活动
 */
abstract class LotteryActivityBean {
    /**
     * The state codes run consecutively from 0 to 6, in the same order as the campaign's phases.
     */
    companion object {
        /**
         * 未开始
         */
        const val STATE_UN_START = 0
        /**
         * 报名中
         */
        const val STATE_SIGNING_UP = STATE_UN_START + 1
        /**
         * 报名成功,等待开奖
         */
        const val STATE_WAIT_LOTTERY = STATE_SIGNING_UP + 1
        /**
         * 开奖中
         */
        const val STATE_LOTTERY_ING = STATE_WAIT_LOTTERY + 1
        /**
         * 中奖了等待购买
         */
        const val STATE_WAIT_BUY = STATE_LOTTERY_ING + 1
        /**
         * 购买进行中
         */
        const val STATE_BUY_ING = STATE_WAIT_BUY + 1
        /**
         * 已结束
         */
        const val STATE_END = STATE_BUY_ING + 1
    }

    abstract val id: Long
    /**
     * @return 商品 id
     */
    abstract val commodity_id: Long
    /**
     * @return 报名开始时间
     */
    abstract val signupStartTime: String
    /**
     * @return 报名结束时间
     */
    abstract val signupEndTime: String
    /**
     * @return 开奖开始时间
     */
    abstract val lotteryStartTime: String
    /**
     * @return 开奖结束时间
     */
    abstract val lotteryEndTime: String
    /**
     * @return 购买开始时间
     */
    abstract val buyStartTime: String
    /**
     * @return 购买结束时间
     */
    abstract val buyEndTime: String
    /**
     * @return 活动状态
     */
    abstract var state: Int

    /**
     * @return 我的参与状态
     */
    @Transient
    private var refreshedState: Int? = null
    /**
     * The setter only writes the transient override, so the abstract state keeps the value the
     * server gave.
     */
    var localState: Int
        get() = refreshedState ?: state
        set(value) { refreshedState = value }
    /**
     * @return 参与金额
     */
    abstract val amount: Long

    /**
     * 更新状态
     */
    fun refreshLocalState() {
        val now = LotteryTimeUtil.getCurrentTimeMillis()
        var tempState = localState
        // Only the current phase's boundary is checked, so an activity several phases behind needs
        // repeated calls to catch up. For example, UN_START after lotteryStartTime moves only to
        // SIGNING_UP.
        tempState = when (tempState) {
            STATE_UN_START -> if (now >= TimeUtils.utc2LocalLong(signupStartTime)) STATE_SIGNING_UP else tempState
            STATE_SIGNING_UP -> if (now > TimeUtils.utc2LocalLong(signupEndTime)) STATE_WAIT_LOTTERY else tempState
            STATE_WAIT_LOTTERY -> if (now >= TimeUtils.utc2LocalLong(lotteryStartTime)) STATE_LOTTERY_ING else tempState
            STATE_LOTTERY_ING -> if (now > TimeUtils.utc2LocalLong(lotteryEndTime)) STATE_WAIT_BUY else tempState
            STATE_WAIT_BUY -> if (now < TimeUtils.utc2LocalLong(buyStartTime)) tempState else STATE_BUY_ING
            STATE_BUY_ING -> if (now > TimeUtils.utc2LocalLong(buyEndTime)) STATE_END else tempState
            else -> tempState
        }

        this.localState = tempState
    }
}
