package com.evratix.thinksnsplus.data.beans.shop.request

/**
 * 协商退款
 */
data class GoodsNegotiateRefundRequestBean(
        val pay_score: Int,
        val pay_amount: Int,
        val reason: String,
        val images: ArrayList<String>)
