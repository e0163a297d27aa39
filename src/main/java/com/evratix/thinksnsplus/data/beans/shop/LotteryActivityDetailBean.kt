/*
 * Holds one lottery activity's detail as sent by the server: Gson fills it, and the SerializedName
 * keys map the server's schedule and status fields onto the properties that override
 * LotteryActivityBean's members. The schedule is three windows (signup, lottery and buy), each
 * kept as a start and end string. Parcelize makes it Parcelable so it can travel between Android
 * components. hasLuck reads the user's own lucky codes.
 */
package com.evratix.thinksnsplus.data.beans.shop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean
import kotlinx.android.parcel.Parcelize
import java.util.ArrayList

/**
 * Parcelize writes only primary-constructor properties, so any type listed here, such as
 * GoodsBean, LotteryCodeBean or LotteryTaskBean, must itself be parcelable.
 */
@Parcelize
data class LotteryActivityDetailBean(
        override val id: Long,
        override val commodity_id: Long,
        val sku: String?,
        @SerializedName(value = "enroll_stime")
        override val signupStartTime: String,
        @SerializedName(value = "enroll_etime")
        override val signupEndTime: String,
        @SerializedName(value = "lucky_stime")
        override val lotteryStartTime: String,
        @SerializedName(value = "lucky_etime")
        override val lotteryEndTime: String,
        @SerializedName(value = "offer_stime")
        override val buyStartTime: String,
        @SerializedName(value = "offer_etime")
        override val buyEndTime: String,
        @SerializedName(value = "status")
        override var state: Int,
        var has_enroll: Boolean, // 是否已报名
        val commodity: GoodsBean, // 关联商品
        val luckys: ArrayList<LotteryCodeBean>?, // 中奖码信息（自己的）
        val title: String, // 标题
        val top_title: String, // 头部标题
        val top_subtitle: String, // 奖品标题
        val avatar: QATopicListBean.CreaterBean.AvatarBean?,
        override val amount: Long, // 金额
        val lucky_number: Long, // 中奖码范围
        val lucky_unit: String, // 中奖码单位
        val share_task: Boolean, // 分享任务
        val special_task: LotteryTaskBean?, // 特殊任务
        var enroll_count: Long, // 本期报名人数
        val draw_count: Long, // 可开奖份数
        val lucky_user_count: Long, // 大家都在关注XX人
        val lucky_count: Long, // 幸运个数
        val buy_count: Long, // 已提货次数
        var share_icon: QATopicListBean.CreaterBean.AvatarBean?,
        var share_wechat_icon: QATopicListBean.CreaterBean.AvatarBean?,
        @SerializedName(value = "market_price")
        val marketPrice: Long = 0, // 市场价（万分之一元）
        @SerializedName(value = "sale_price")
        val salePrice: Long = 0 // 活动价（元）
) : Parcelable, LotteryActivityBean() {
    // It is true only when luckys is non-null, non-empty and at least one code has has_luck. For
    // example, null gives false, and codes flagged false and true give true. Because luckys is a
    // val and the null check runs first, the !! cannot fail.
    fun hasLuck() = !luckys.isNullOrEmpty() && luckys!!.any { it.has_luck }
}
