/*
 * Holds one user's profile data as immutable values, with the avatar and verification details
 * nested as their own objects.
 */
package com.evratix.thinksnsplus.data.beans.qz

/**
 * Fields typed Any take a value of any non-null type, so reading them needs a cast.
 */
data class User(
    val avatar: Avatar,
    val bio: Any,
    val commodities_count: Int,
    val created_at: String,
    val crmeb_uid: String,
    val disabled: Boolean,
    val feed_topics_count: Int,
    val id: Int,
    val invite_code: String,
    val inviter: Int,
    val location: Any,
    val name: String,
    val sex: Int,
    val silenced_at: Any,
    val silenced_start: Any,
    val updated_at: String,
    val verification: Verification,
    val vip: Any
)
