/*
 * Minimal lottery status record; its status code drives the interceptBuy extension.
 */
package com.evratix.thinksnsplus.data.beans.shop

data class LotteryStatusBean(
        val id: Long,
        val commodity_id: Long,
        val status: Int
)
