/*
 * Parcelable hot-feed entry holding its own id, a feed_id and a title.
 */
package com.evratix.thinksnsplus.data.beans

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class RecommendHotDynamicBean(
        val id: Long,
        val feed_id: Long,
        val title: String) : Parcelable
