package com.evratix.thinksnsplus.data.beans.shop.request

/**
 * 拒绝退款
 */
data class GoodsRefundRefusedRequestBean(
        val content: String,
        val images:ArrayList<String>
)
