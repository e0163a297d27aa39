/*
 * Request body listing shopping cart ids to delete; the list starts empty.
 */
package com.evratix.thinksnsplus.data.beans.shop.request

data class ShoppingCartDeleteMultipleRequestBean(
        /**
         * 要删除的购物车的id
         */
        var shopping_cart_ids: ArrayList<Int> = arrayListOf()
)
