/*
 * Holds the data for a circle feed header and decides which header sections show. A circleId above
 * zero selects single-circle rules, where banners and pinned posts count; zero or below selects
 * the global sections: topBean, longCollect, hotAQBean and fourDataBean.
 */
package com.evratix.thinksnsplus.data.beans

import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean
import com.evratix.thinksnsplus.data.beans.qz.FourDataBean
import com.evratix.thinksnsplus.data.beans.qz.HotAQBean
import com.evratix.thinksnsplus.data.beans.qz.LongCollect

data class CircleDynamicHeaderViewBean(
    val circleId: Long,
    var banner: List<RealAdvertListBean>? = null, //广告
    var themes: List<QATopicListBean>? = null, //话题
    var feeds: List<RecommendHotDynamicBean>? = null, //推荐圈子热门动态
    var fourDataBean: List<FourDataBean>? = null, //4数据
    var topIcList: List<DynamicDetailBean>? = null, //置顶、精华
    var topBean: DynamicDetailBean? = null,  //置顶
    var longCollect: LongCollect? = null,//- 全局置顶
    var hotAQBean: List<HotAQBean>? = null //- 热门问答，圈子置顶
) {

    fun visibleHeader(): Boolean {
        if (circleId > 0) {
            // Example: circleId 5 with a null banner and an empty topIcList gives false, while any
            // banner or pinned post gives true.
            return !(banner.isNullOrEmpty() && topIcList.isNullOrEmpty())
        }
        // With circleId zero or negative the header shows even when every list is empty.
        return true
    }


    //      圈子置顶
    fun visibleTopIcHeader(): Boolean {
        if (circleId > 0) {
            return !topIcList.isNullOrEmpty()
        }
        // Pinned posts in topIcList never show for the global view.
        return false
    }

    //      热门动态
    fun visibleHotFeeds(): Boolean {
        // Returns false whatever feeds holds, as visibleHotTopics does for themes.
        return false
    }
    //      热门话题
    fun visibleHotTopics(): Boolean {
        return false
    }

    //      全局置顶
    fun visibleTopBean(): Boolean {
        // Each global check below needs circleId at most zero and data present, so any positive
        // circleId hides them.
        if (circleId <= 0 && topBean != null) {
            return true
        }
        return false
    }

    // 精华帖
    fun visibleLongCollectBean(): Boolean {
        if (circleId <= 0 && longCollect != null) {
            return true
        }
        return false
    }

    //      热门帖子
    fun visibleHotQABean(): Boolean {
        if (circleId <= 0 && !hotAQBean.isNullOrEmpty()) {
            return true
        }
        return false
    }

    //      四个数据
    fun visibleCardHeader(): Boolean {
        if (circleId <= 0 && !fourDataBean.isNullOrEmpty()) {
            return true
        }
        return false
    }


}
