package com.evratix.thinksnsplus.data.beans.qz

/**
 * @Describe icr置顶数据
 */
data class TopIcBean(
    val created_at: String,
    val feed: Feed,
    val feed_id: Int,
    val id: Int,
    val pic: TopIcPic,
    val title: String,
    val updated_at: String,
    val group_top_title: String,
        val group_top_cover: String
)
