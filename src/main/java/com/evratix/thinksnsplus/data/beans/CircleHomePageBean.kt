package com.evratix.thinksnsplus.data.beans

import android.os.Parcelable

import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean

import kotlinx.android.parcel.Parcelize

/**
 * Parcelable so it can be passed in a Bundle or Intent; each list may be null.
 */
@Parcelize
data class CircleHomePageBean(
        val themes: List<QATopicListBean>?,
        val feeds: List<RecommendHotDynamicBean>?,
        val topics: List<CircleListBean>?) : Parcelable
