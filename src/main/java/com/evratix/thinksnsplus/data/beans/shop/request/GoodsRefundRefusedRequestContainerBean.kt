package com.evratix.thinksnsplus.data.beans.shop.request

/**
 * 拒绝退货退款
 */
data class GoodsRefundRefusedRequestContainerBean(
        val refusal_reason: GoodsRefundRefusedRequestBean
)
