/*
 * Holds a refund or return request, with score, amount, reason and images.
 */
package com.evratix.thinksnsplus.data.beans.shop.request

/**
 * 发起退款
 */
data class GoodsRefundOrReturnRequestBean(
        val type: String,
        val pay_score: Int,
        val pay_amount: Int,
        val reason: String,
        val images: ArrayList<String>
) {
    /**
     * Values for type; the constructor accepts any string.
     */
    companion object {
        const val TYPE_RF_APPLY = "RF_APPLY"
        const val TYPE_RT_APPLY = "RT_APPLY"
        const val TYPE_NEGO_REFUND = "TYPE_NEGO_REFUND" // 协商退款

    }
}
