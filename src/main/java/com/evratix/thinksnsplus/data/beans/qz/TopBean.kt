/*
 * Holds one feed entry as an immutable data class: its text, counts, images, author and repost
 * data, with equality and copy covering every field.
 */
package com.evratix.thinksnsplus.data.beans.qz

/**
 * Fields typed Any or List<Any> have no fixed element type, so code reading them must cast before
 * use.
 */
data class TopBean(
    val categories: List<Any>,
    val city: String,
    val created_at: String,
    val essence_at: String,
    val feed_comment_count: Int,
    val feed_content: String,
    val feed_from: Int,
    val feed_mark: Long,
    val feed_view_count: Int,
    val hot: Int,
    val id: Int,
    val images: List<Image>,
    val like_count: Int,
    val long: Int,
    val repostable: Any,
    val repostable_id: Int,
    val repostable_type: Any,
    val shares_count: Int,
    val theme: Any,
    val top_status: Int,
    val topics: List<Any>,
    val user: User,
    val user_id: Int
)
