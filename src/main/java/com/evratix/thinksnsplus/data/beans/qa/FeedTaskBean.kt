/*
 * Holds one feed task record whose property names keep snake_case keys. Every property has a
 * default, so it can be built with no arguments, giving empty strings, zeros, an empty cover, and
 * placeholder objects for hoted_at and top_at.
 */
package com.evratix.thinksnsplus.data.beans.qa

data class FeedTaskBean(
        val burst_at: String = "",
        val city: String = "",
        val cover: CoverBean? = CoverBean(),
        val created_at: String = "",
        val creator_id: Int = 0,
        val description: String = "",
        val feeds_count: Int = 0,
        val hoted_at: Any? = Any(),
        val id: Int = 0,
        val ip: String = "",
        val last_feed_id: Int = 0,
        val participator_count: Int = 0,
        val task: Int = 0,
        val task_points: Int = 0,
        val title: String = "",
        val top_at: Any? = Any(),
        val updated_at: String = "",
        val weight: Int = 0
)
