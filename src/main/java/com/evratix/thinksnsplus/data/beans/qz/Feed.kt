/*
 * Immutable record of one feed post, holding its text, author id, view, like, comment and share
 * counts and timestamps, with audit, visibility and top states kept as integers.
 */
package com.evratix.thinksnsplus.data.beans.qz

/**
 * Fields typed Any carry no static type, so code reading them must check or cast them first.
 * Timestamps stay as unparsed strings.
 */
data class Feed(
        val at_users: Any,
        val audit_status: Int,
        val city: String,
        val created_at: String,
        val deleted_at: Any,
        val essence_at: Any,
        val feed_comment_count: Int,
        val feed_content: String,
        val feed_from: Int,
        val feed_mark: String,
        val feed_view_count: Int,
        val floor: Int,
        val hot: Int,
        val id: Int,
        val images: Any,
        val ip: String,
        val like_count: Int,
        val long: Int,
        val recommended_at: Any,
        val repostable_id: Int,
        val repostable_type: Any,
        val shares_count: Int,
        val theme_id: Any,
        val top_status: Int,
        val updated_at: String,
        val user_id: Int,
        val video: Any,
        val virtual_view_count: Int,
        val visible: Int
)
