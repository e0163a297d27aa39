/*
 * Immutable record with nested Goods details; every field has a default, so both classes can be
 * built with no arguments.
 */
package com.evratix.thinksnsplus.base

data class GoodsInsertBean(
        val feed_id: Int = 0,
        val goods: Goods = Goods(),
        val goods_id: Int = 0,
        val id: Int = 0,
        val type: Int = 0
) {
    data class Goods(
            val id: Int = 0,
            val image: String = "",
            val store_name: String = ""
    )
}
