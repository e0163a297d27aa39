package com.evratix.thinksnsplus.data.beans.shop

import com.evratix.baseproject.base.BaseListBean

import kotlinx.android.parcel.Parcelize

/**
 *
 * @Describe 购物车详情
 *
 */
@Parcelize
data class ShoppingCartOrderBean(
        var id: Int = 0,
        var user_id: Int = 0,
        var commodity_id: Int = 0,
        var shop_id: Int = 0,
        var quantity: Int = 1,
        var commodity_option: String? = null,
        var commodity: GoodsBean? = null,
        var choosed: Boolean = false // true 选中状态
): BaseListBean()
