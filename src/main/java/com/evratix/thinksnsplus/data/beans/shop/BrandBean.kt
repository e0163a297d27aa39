/*
 * Brand record with its images and goods, usable as a list item, a Parcelable through @Parcelize
 * and a Java Serializable.
 */
package com.evratix.thinksnsplus.data.beans.shop

import com.evratix.baseproject.base.BaseListBean
import com.evratix.baseproject.base.ImageBean
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

@Parcelize
data class BrandBean(
    var id: Int = 0,
    var name: String = "",
    var desc: String = "",
    //品牌logo
    var avatar: ImageBean? = null,
    //品牌头像
    var sub_avatar: ImageBean? = null,
    //品牌商品
    val commodities: List<GoodsBean>? = null,
) : BaseListBean(), Serializable {

    companion object {
        /**
         * Kept fixed so Java deserialization accepts streams written with this same value.
         */
        private const val serialVersionUID = 7402591865656396245L
    }
}
