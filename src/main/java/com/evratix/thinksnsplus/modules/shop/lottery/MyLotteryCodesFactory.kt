/*
 * Produces a fresh, empty, mutable list of lottery codes on each call.
 */
package com.evratix.thinksnsplus.modules.shop.lottery

import com.evratix.thinksnsplus.data.beans.shop.LotteryCodeBean

private object MyLotteryCodesFactory : () -> ArrayList<LotteryCodeBean> {
    override fun invoke(): ArrayList<LotteryCodeBean> = arrayListOf()
}
