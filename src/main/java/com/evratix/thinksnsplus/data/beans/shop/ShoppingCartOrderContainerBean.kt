package com.evratix.thinksnsplus.data.beans.shop

import com.evratix.baseproject.base.BaseListBean
import com.evratix.thinksnsplus.data.beans.UserInfoBean

import java.util.ArrayList

import kotlinx.android.parcel.Parcelize

/** 购物车订单*/
@Parcelize
data class ShoppingCartOrderContainerBean(
        val id: Int = 0,
        val user_id: Long = 0,
        val shopkeeper_id: Long = 0,
        /**商品数量*/
        val commodity_count: Int = 0,
        val last_at: String?,
        val updated_at: String?,
        val created_at: String,
        /**商户*/
        val shopkeeper: UserInfoBean?,
        val commodities: ArrayList<ShoppingCartOrderBean>?
): BaseListBean()
