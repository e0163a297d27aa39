package com.evratix.thinksnsplus.data.beans.shop

/**
 * Each count may be null, so callers must default missing values before display.
 */
data class GoodsOrderCountBean(
        val unpaid: Int?,// 待支付
        val send: Int?,//待发货
        val finish: Int?,//已完成
        val refund: Int? //退款
)
