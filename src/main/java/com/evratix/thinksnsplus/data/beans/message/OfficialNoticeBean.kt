/*
 * Holds one official push notice with its read time. The optional info, goods and dynamic detail
 * beans are mutable, so they can be filled after parsing.
 */
package com.evratix.thinksnsplus.data.beans.message

import com.google.gson.annotations.SerializedName
import com.evratix.baseproject.base.BaseListBean
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OfficialNoticeBean (
    val id:Long,
    @SerializedName(value = "pushable_type")
    val type:String,
    val pushable_id:Long,
    val push_at:String,
    var read_at:String?,
    var infoBean:InfoBean?,
    var goodsBean:GoodsBean?,
    var dynamicDetailBean:DynamicDetailBean?
): BaseListBean(){

    /**
     * Returns the notice's own id as the max id that BaseListBean asks for.
     */
    override fun getMaxId(): Long {
        return id
    }

}
