package com.evratix.thinksnsplus.data.beans.shop

import com.evratix.baseproject.base.BaseListBean

import java.util.ArrayList

import kotlinx.android.parcel.Parcelize

/**
 *
 * @Describe 购物车数据和购物车总量
 */
@Parcelize
data class ShoppingCartOrderContainerWithTotalBean(
        val total_count: Int = 0,// 购物车物品数量
        val list: ArrayList<ShoppingCartOrderContainerBean>?
): BaseListBean()
