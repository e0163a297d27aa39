/*
 * Request body for a goods return: a required return address, plus an address number that may be
 * null.
 */
package com.evratix.thinksnsplus.data.beans.shop.request

data class GoodsReturnRequestBean(
        /**
         * 退货地址编号
         */
        val address_id: Int?,
        /**
         * 退货地址
         */
        val address: GoodsReturnAddressRequestBean
)
