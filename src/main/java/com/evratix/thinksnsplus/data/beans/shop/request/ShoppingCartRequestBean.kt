package com.evratix.thinksnsplus.data.beans.shop.request

/**
 * 购买商品-提交订单请求体
 */
data class ShoppingCartRequestBean(
        var commodities: ArrayList<GoodsRequestBean> = arrayListOf(),
        /**
         * 支付方式
         */
        var pay_method: String? = null,
        /**
         * 余额
         */
        var pay_balance: Int? = null,
        /**
         * 买家留言
         */
        var user_remark: String? = null,
        /**
         * 收货地址编号
         */
        var address_id: Int? = null
)
