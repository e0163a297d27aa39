/*
 * Declares the callbacks that the circle home page header and its items raise when the user taps
 * banners, hot topics, hot dynamics, collections, goods or top actions. An implementer receives
 * each tap as a call carrying the tapped data.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.adapter

import android.widget.ImageView
import com.evratix.thinksnsplus.base.GoodsInsertBean
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean
import com.evratix.thinksnsplus.data.beans.RecommendHotDynamicBean
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean
import com.evratix.thinksnsplus.data.beans.qz.FourDataBean
import com.evratix.thinksnsplus.data.beans.qz.LongCollect

interface DynamicHomePageItemClickListener {
    /**
     * This is the only member without a default body, so every implementer must handle banner
     * taps, while the others default to doing nothing.
     */
    fun bannerClick(advertListBean: RealAdvertListBean?)
    fun hotTopicItemClick(topic: QATopicListBean?) {}
    fun hotTopicLookAllClick() {}
    fun hotDynamicItemClick(hotDynamic: RecommendHotDynamicBean?) {}

    fun longCollectItemClick(collect: LongCollect.CollectBean?) {}
    fun allCollectClick() {}
    fun jgqClick(fourDataBean: FourDataBean?) {}
    fun goodsClick(goods: ArrayList<GoodsInsertBean>?) {}
    fun topClickType(type: String, topBean: DynamicDetailBean, imageView: ImageView?) {}

    fun topClickTypeWithPosition(type: String, topBean: DynamicDetailBean, imageView: ImageView?, position: Int) {}

    fun tabSelectResult(type: String) {}
}
