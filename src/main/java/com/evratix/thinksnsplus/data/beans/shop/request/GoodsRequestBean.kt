package com.evratix.thinksnsplus.data.beans.shop.request

/**商品属性（属性选择之后的那个选择的数量窗口）
 * @param commodity_id 商品id
 * @param quantity 数量
 * @param commodity_option 规格选择
 * */
data class GoodsRequestBean(
        var commodity_id: Int = 0,
        var quantity: Int = 1,
        var commodity_option:String = ""
)
