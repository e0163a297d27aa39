/*
 * Parcelable bundle of a circle home page's topic list, hot recommended feeds and circle list, any
 * of which may be null.
 */
package com.evratix.thinksnsplus.data.beans

import android.os.Parcelable

import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CircleHomePageBean(
        val themes: MutableList<QATopicListBean>?,
        val feeds: MutableList<RecommendHotDynamicBean>?,
        val topics: List<CircleListBean>?) : Parcelable
